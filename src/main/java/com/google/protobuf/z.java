/*
 * Reads, writes, compares, hashes and sizes messages whose extensions use the MessageSet layout,
 * where each extension is an item group holding a type id and the message bytes. Every operation
 * works on two parts of a message: the unknown-field object reached through schema b, and the
 * extension FieldSet reached through extension schema d. Equality, hashing, merging and size
 * consult the extensions only when c_3 is set. Parsing comes in two forms: i pulls tags from a
 * reader, while j decodes a byte array straight into a GeneratedMessageLite.
 */
package com.google.protobuf;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

final class z implements J {
  private final O b;
  /**
   * Set once in the constructor from the extension schema's e check on the default instance; g, f,
   * a and d skip the extension FieldSet when it is false.
   */
  private final boolean c_3;
  private final i d;
  /**
   * Default instance used by e to create new messages and passed to every extension lookup by
   * number.
   */
  private final MessageLite a;

  private z(O schema, i extensionSchema, MessageLite defaultInstance) {
    this.b = schema;
    this.c_3 = extensionSchema.e(defaultInstance);
    this.d = extensionSchema;
    this.a = defaultInstance;
  }

  static z m(
      O schema, i extensionSchema, MessageLite defaultInstance) {
    return new z(schema, extensionSchema, defaultInstance);
  }

  @Override
  public Object e() {
    // A GeneratedMessageLite default yields its own v() result; any other MessageLite builds a new
    // message through its builder with buildPartial, which does not check required fields.
    if (a instanceof GeneratedMessageLite) {
      return ((GeneratedMessageLite) a).v();
    } else {
      return a.newBuilderForType().buildPartial();
    }
  }

  @Override
  public boolean g(Object message, Object other) {
    // Unknown fields must match first; when c_3 is false, two messages that differ only in
    // extensions still compare equal.
    if (!b.g(message).equals(b.g(other))) {
      return false;
    }
    if (c_3) {
      FieldSet messageFields = d.c(message);
      FieldSet otherFields = d.c(other);
      return messageFields.equals(otherFields);
    }
    return true;
  }

  @Override
  public int f(Object message) {
    int hashCode = b.g(message).hashCode();
    if (c_3) {
      // Folds the extension hash in with multiplier 53, e.g. unknown hash 2 and extension hash 3
      // give 2 * 53 + 3 = 109.
      hashCode = (hashCode * 53) + d.c(message).hashCode();
    }
    return hashCode;
  }

  @Override
  public void b(Object message) {
    // Passes the message to b.j and then d.f; both run whatever c_3 holds.
    b.j(message);
    d.f(message);
  }

  @Override
  public void a(Object message, Object other) {
    // Merges other into message through L, unknown fields always and extensions only when c_3
    // holds.
    L.G(b, message, other);
    if (c_3) {
      L.E(d, message, other);
    }
  }

  @Override
  public int d(Object message) {
    // Size is the unknown-field size from k plus, when c_3 holds, the extension FieldSet's k()
    // value.
    int size = k(b, message);
    if (c_3) {
      FieldSet extensions = d.c(message);
      size += extensions.k();
    }
    return size;
  }

  private int k(O schema, Object message) {
    // Fetches the unknown-field object with g and asks the same schema for its size with i.
    Object unknowns = schema.g(message);
    return schema.i(unknowns);
  }

  @Override
  public final boolean c(Object message) {
    // The result comes only from the extension FieldSet's t(), even when c_3 is false; unknown
    // fields are not consulted.
    FieldSet extensions = d.c(message);
    return extensions.t();
  }

  @Override
  public void h(Object message, Writer writer) throws IOException {
    // Each extension is written as a separate message set item.
    Iterator iterator = d.c(message).x();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      FieldSet.FieldDescriptorLite descriptor = (FieldSet.FieldDescriptorLite) entry.getKey();
      // Only singular, unpacked, message-typed extensions can form an item; anything else throws
      // IllegalStateException, and later entries are not written.
      if (descriptor.getLiteJavaType() != WireFormat.JavaType.MESSAGE || descriptor.isRepeated()
          || descriptor.isPacked()) {
        throw new IllegalStateException("Found invalid MessageSet item.");
      }
      // A LazyField.b entry is written from the ByteString of its a() value rather than from
      // entry.getValue().
      if (entry instanceof LazyField.b) {
        writer.b(descriptor.getNumber(), ((LazyField.b) entry).a().toByteString());
      } else {
        writer.b(descriptor.getNumber(), entry.getValue());
      }
    }
    // Unknown fields are written after all extension items.
    o(b, message, writer);
  }

  private void o(O schema, Object message, Writer writer) throws IOException {
    schema.s(schema.g(message), writer);
  }

  @Override
  public void i(Object message, I reader, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Reader parsing goes through l with this schema's b and d.
    l(b, d, message, reader, extensionRegistry);
  }

  private void l(
      O schema,
      i extensionSchema,
      Object message,
      I reader,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // The unknown-field object and extension FieldSet are fetched once and changed in place as
    // fields are read.
    Object unknownFields = schema.f(message);
    FieldSet extensions = extensionSchema.d(message);
    try {
      while (true) {
        final int number = reader.z();
        // A field number of Integer.MAX_VALUE from z() ends parsing.
        if (number == Integer.MAX_VALUE) {
          return;
        }
        // A false result from n also ends parsing before the input is exhausted.
        if (!n(reader, extensionRegistry, extensionSchema, extensions, schema,
            unknownFields)) {
          return;
        }
      }
    } finally {
      // The finally block stores the unknown-field object back on the message even when reading
      // throws, so what was read before a failure stays attached.
      schema.o(message, unknownFields);
    }
  }

  private boolean n(
      I reader,
      ExtensionRegistryLite extensionRegistry,
      i extensionSchema,
      FieldSet extensions,
      O schema,
      Object unknownFields)
      throws IOException {
    final int tag = reader.getTag();
    // The item-group start tag: inside it a WireFormat.c tag carries the type id and a
    // WireFormat.d tag carries the message, in either order.
    if (tag == WireFormat.a_4) {
      int fieldNumber = 0;
      Object fieldValue = null;
      // This is a special tag. This represents a group of bytes with a field number and then the
      // value of an extension.
      // Examine the tags to find the field number.
      ByteString rawData = null;
      while (true) {
        final int number = reader.z();
        if (number == Integer.MAX_VALUE) {
          break;
        }
        final int innerTag = reader.getTag();
        if (innerTag == WireFormat.c) {
          fieldNumber = reader.g();
          // fieldValue stays null when the registry has no extension for this type id, which later
          // sends raw bytes to unknown fields.
          fieldValue = extensionSchema.b(extensionRegistry, a, fieldNumber);
          continue;
        } else if (innerTag == WireFormat.d) {
          if (fieldValue != null) {
            // merge this field into the extension set
            extensionSchema.h(reader, fieldValue, extensionRegistry, extensions);
          } else {
            // read into rawData before the type id is known
            rawData = reader.n();
          }
          continue;
        } else {
          // Any other inner field is handed to reader.C(); a false return, as at the group's end,
          // leaves the loop.
          if (reader.C()) {
            continue;
          }
        }
        break; // end
      }
      // The loop has to stop on the item's end tag; any other tag makes the item invalid.
      if (reader.getTag() != WireFormat.b) {
        throw InvalidProtocolBufferException.b();
      }
      // Message bytes that arrived before the type id are resolved here: merged into the extension
      // when one was found, otherwise kept as an unknown field under the type id.
      if (rawData != null) {
        // The message bytes came before the type id
        if (fieldValue != null) {
          extensionSchema.i(rawData, fieldValue, extensionRegistry, extensions);
        } else {
          schema.d(unknownFields, fieldNumber, rawData);
        }
      }
      return true;
    } else {
      final int tagWireType = WireFormat.getTagWireType(tag);
      // Outside items, only length-delimited fields (wire type 2) are tried as extensions; all
      // other wire types go to reader.C(), whose result decides whether parsing continues.
      if (tagWireType == 2) {
        final Object extension = extensionSchema.b(extensionRegistry, a, WireFormat.getTagFieldNumber(tag));
        if (extension != null) {
          extensionSchema.h(reader, extension, extensionRegistry, extensions);
          return true;
        } else {
          // Unknown field or excluded lite extension.
          return schema.m(unknownFields, reader);
        }
      }
      return reader.C();
    }
  }

  @Override
  public void j(
      Object message,
      byte[] data,
      int position,
      int limit,
      c.b buffer)
      throws InvalidProtocolBufferException {
    // Array parsing requires a GeneratedMessageLite that is also an ExtendableMessage; any other
    // message fails these casts with ClassCastException.
    GeneratedMessageLite generatedMessage = (GeneratedMessageLite) message;
    UnknownFieldSetLite unknownFields = generatedMessage.unknownFields;
    // The shared default unknown-field set is swapped for a fresh one from k() before anything is
    // added, so the default instance is never written to.
    if (unknownFields == UnknownFieldSetLite.getDefaultInstance()) {
      unknownFields = UnknownFieldSetLite.k();
      generatedMessage.unknownFields = unknownFields;
    }
    FieldSet extensions =
        ((GeneratedMessageLite.ExtendableMessage) message).C();
    int pos = position;
    GeneratedMessageLite.GeneratedExtension extension = null;
    while (pos < limit) {
      // The tag is taken from buffer.a after c.I advances pos.
      pos = c.I(data, pos, buffer);
      final int tag = buffer.a;
      if (tag == WireFormat.a_4) {
        int typeId = 0;
        ByteString rawBytes = null; // message bytes read before the type id
        // Spin until the end group of the extension is found. Fill in the
        // fields of the UnknownFieldSet along the way.
        while (pos < limit) {
          pos = c.I(data, pos, buffer);
          int endTag = buffer.a;
          int fieldNumber = WireFormat.getTagFieldNumber(endTag);
          int wireType = WireFormat.getTagWireType(endTag);
          // Field 2 with varint wire type is the type id; field 3 is the message, parsed directly
          // when the extension is already known and otherwise kept as raw bytes if
          // length-delimited.
          switch (fieldNumber) {
            case 2:
              if (wireType == 0) {
                pos = c.I(data, pos, buffer);
                typeId = buffer.a;
                // The lookup uses the registry held in buffer.d and the default instance a.
                extension = (GeneratedMessageLite.GeneratedExtension) d.b(buffer.d, a, typeId);
                continue;
              }
              break;
            case 3:
              if (extension != null) {
                pos = c.p(F.a().c(extension.getMessageDefaultInstance().getClass()), data, pos, limit, buffer);
                // The parsed message left in buffer.c is stored under the extension's descriptor
                // d.
                extensions.D(extension.d, buffer.c);
                continue;
              }
              if (wireType == 2) {
                pos = c.b(data, pos, buffer);
                rawBytes = (ByteString) buffer.c;
                continue;
              }
              break;
            default:
              break;
          }
          // The item's end tag stops the inner loop; any other unconsumed field is passed to c.P
          // with the current position.
          if (endTag == WireFormat.b) {
            break;
          }
          pos = c.P(endTag, data, pos, limit, buffer);
        }
        if (rawBytes != null) {
          // Bytes read while no extension was known are added to unknownFields as a
          // length-delimited field numbered by typeId.
          final int itemTag = WireFormat.a(typeId, 2);
          unknownFields.n(itemTag, rawBytes);
        }
      } else if (WireFormat.getTagWireType(tag) == 2) {
        // Top-level length-delimited fields are looked up as extensions by field number; unmatched
        // ones go into unknownFields through c.G.
        extension = (GeneratedMessageLite.GeneratedExtension) d.b(buffer.d, a, WireFormat.getTagFieldNumber(tag));
        if (extension != null) {
          pos = c.p(F.a().c(extension.getMessageDefaultInstance().getClass()), data, pos, limit, buffer);
          extensions.D(extension.d, buffer.c);
        } else {
          pos = c.G(tag, data, pos, limit, unknownFields, buffer);
        }
      } else {
        pos = c.P(tag, data, pos, limit, buffer);
      }
    }
    // Parsing must end exactly at limit; a position past it means the last field ran beyond the
    // given range.
    if (pos != limit) {
      throw InvalidProtocolBufferException.j();
    }
  }
}
