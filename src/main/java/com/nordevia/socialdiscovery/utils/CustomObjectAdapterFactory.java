/*
 * Makes Gson tolerate an Attachment_data value that arrives as a JSON array. create wraps Gson's
 * normal adapter for exactly that class; the class is compared by identity, so subclasses do not
 * match. The wrapper skips any array and yields null, while objects, nulls and every write pass
 * through unchanged. For every other type create returns null, so Gson keeps searching its other
 * factories.
 */
package com.nordevia.socialdiscovery.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.library.modal.messenger.Attachment_data;

import java.io.IOException;

public class CustomObjectAdapterFactory implements TypeAdapterFactory {


    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<T> rawType = (Class<T>) type.getRawType();
        if (rawType != Attachment_data.class) {
            return null;
        }
        // getDelegateAdapter skips this factory, so the wrapper receives the adapter Gson would
        // otherwise pick instead of itself, which would recurse endlessly.
        TypeAdapter<Attachment_data> delegate = ((TypeAdapter<Attachment_data>) gson.getDelegateAdapter(this, (TypeToken<Attachment_data>) type));
        return (TypeAdapter<T>) new MyResultObjectAdapter(delegate);
    }

    public class MyResultObjectAdapter extends TypeAdapter<Attachment_data>{
        TypeAdapter<Attachment_data> delegate;

        MyResultObjectAdapter(TypeAdapter<Attachment_data> delegate){
            this.delegate = delegate;
        }



        @Override
        public void write(JsonWriter jsonWriter, Attachment_data objectFields) throws IOException {
            delegate.write(jsonWriter,objectFields);
        }

        @Override
        public Attachment_data read(JsonReader jsonReader) throws IOException {
            JsonToken nextToken = jsonReader.peek();
            // skipValue consumes the whole array including nested content, so a value such as []
            // leaves the reader at the following token and reads as null.
            if(nextToken == JsonToken.BEGIN_ARRAY){
                jsonReader.skipValue();
                return null;
            }else{
                return delegate.read(jsonReader);
            }

        }
    }
}
