/*
 * Converts forum JSON trees parsed with Gson into question, answer, comment and user models, and
 * reshapes arrays of those models for paging, deletion, appending and in-place edits. The
 * question, answer and comment parsers pass each nested user object to getUserModel, which either
 * hands the whole object to Gson or falls back to parseUserModelByKey. String fields go through
 * getString, which turns a missing or JSON-null key into an empty string. The question and user
 * parsers catch and print exceptions, so callers can get a partly filled model instead of an
 * error, while the comment parsers let a missing counts or user object throw.
 */
package com.nordevia.messenger.forum.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.chatbot.model.Attachment;
import com.nordevia.messenger.forum.comment.model.Data;
import com.nordevia.messenger.forum.comment.model.ModelComments;
import com.nordevia.messenger.forum.model.Answers;
import com.nordevia.messenger.forum.model.Counts;
import com.nordevia.messenger.forum.model.ModelQuestions;
import com.nordevia.messenger.forum.model.ModelUser;
import com.nordevia.messenger.forum.model.Profile;
import com.nordevia.messenger.forum.model.UserPhotos;
import com.nordevia.messenger.forum.model.UserUpvote;
import com.nordevia.viewtrips.model.trip.Details;

public class ForumUtils {

    /**
     * One Gson instance, created in the constructor, is shared by every method that maps a nested
     * JSON object straight onto a model class.
     */
    private Gson gson;

    public ForumUtils() {
        gson = new Gson();
    }

    /**
     * Null arguments become empty arrays, so two nulls give an empty result rather than an
     * exception.
     */
    public ModelQuestions[] ConcatQuestions (ModelQuestions[] old_questions, ModelQuestions[] new_questions) {
        if (new_questions == null) new_questions = new ModelQuestions[0];
        if (old_questions == null) old_questions = new ModelQuestions[0];

        // The local names are swapped: old_length holds the size of new_questions and new_length
        // the size of old_questions.
        int old_length = new_questions.length;
        int new_length = old_questions.length;

        ModelQuestions[] result = new ModelQuestions[old_length + new_length];

        // New items go first and old ones after them, so old [A, B] with new [C] gives [C, A, B].
        System.arraycopy(new_questions, 0, result, 0, old_length);
        System.arraycopy(old_questions, 0, result, old_length, new_length);

        return result;
    }

    /**
     * Same merge as ConcatQuestions: null arrays count as empty and the new answers come before
     * the old ones.
     */
    public Answers[] ConcatAnswers (Answers[] old_ansers, Answers[] new_answers) {
        if (new_answers == null) new_answers = new Answers[0];
        if (old_ansers == null) old_ansers = new Answers[0];

        int old_length = new_answers.length;
        int new_length = old_ansers.length;

        Answers[] result = new Answers[old_length + new_length];

        System.arraycopy(new_answers, 0, result, 0, old_length);
        System.arraycopy(old_ansers, 0, result, old_length, new_length);

        return result;
    }

    /**
     * Same merge for comments: new [X] with old [Y, Z] gives [X, Y, Z], and null arrays count as
     * empty.
     */
    public Data[] ConcatComment(Data[] old_comment, Data[] new_comment) {
        if (new_comment == null) new_comment = new Data[0];
        if (old_comment == null) old_comment = new Data[0];

        int old_length = new_comment.length;
        int new_length = old_comment.length;

        Data[] result = new Data[old_length + new_length];

        System.arraycopy(new_comment, 0, result, 0, old_length);
        System.arraycopy(old_comment, 0, result, old_length, new_length);

        return result;
    }

    /**
     * Returns a copy that is one element shorter and skips the element at index, keeping the order
     * of the others.
     */
    public ModelQuestions[] RemoveQuestion(ModelQuestions[] new_ansers, int index) {
        // The array must be non-empty, because length zero gives a size of -1 and throws before
        // the loop starts.
        ModelQuestions[] result = new ModelQuestions[new_ansers.length - 1];

        int j = 0;
        // index must lie in 0 to length-1; otherwise no element is skipped, and the last copy
        // writes past the end of the shorter result and throws.
        for (int i = 0; i < new_ansers.length; i++) {
            if (i != index) {
                result[j] = new_ansers[i];
                j++;
            }
        }

        return result;
    }

    /**
     * Same removal as RemoveQuestion: [A, B, C] with index 1 gives [A, C], and an index out of
     * range or an empty array throws.
     */
    public Answers[] RemoveAnswer(Answers[] new_ansers, int index) {
        Answers[] result = new Answers[new_ansers.length - 1];

        int j = 0;
        for (int i = 0; i < new_ansers.length; i++) {
            if (i != index) {
                result[j] = new_ansers[i];
                j++;
            }
        }

        return result;
    }

    /**
     * Same removal for comments, with the same preconditions on a non-empty array and an index
     * within range.
     */
    public Data[] RemoveComment(Data[] new_comments, int index) {
        Data[] result = new Data[new_comments.length - 1];

        int j = 0;
        for (int i = 0; i < new_comments.length; i++) {
            if (i != index) {
                result[j] = new_comments[i];
                j++;
            }
        }

        return result;
    }

    /**
     * Appends one answer at the end, the opposite order to the two-array overload; unlike that
     * overload, a null array is not replaced with an empty one.
     */
    public Answers[] ConcatAnswers (Answers[] _questionModel, Answers _questionModel1) {
        Answers[] _nw = new Answers[1];
        _nw[0] = _questionModel1;

        int a_length = _questionModel.length;
        int b_length = _nw.length;

        Answers[] result = new Answers[a_length + b_length];

        // The existing answers keep their positions and the single answer lands at index a_length,
        // so [A, B] plus C gives [A, B, C].
        System.arraycopy(_questionModel, 0, result, 0, a_length);
        System.arraycopy(_nw, 0, result, a_length, b_length);

        return result;
    }

    /**
     * Returns a copy of old_comment of the same length with the slot at index replaced by the
     * first element of new_comment, which is how an edited comment is put back in place.
     */
    public Data[] ConcatComment (Data[] old_comment, Data[] new_comment, int index) {
        Data[] result = new Data[old_comment.length];

            int k = 0;
            for (int i = 0; i < old_comment.length; i++) {
                if (i != index) {
                    result[k] = old_comment[i];
                } else {
                    // new_comment is read only when index is within range, so an out-of-range
                    // index returns an unchanged copy and never touches new_comment.
                    result[k] = new_comment[0];
                }
                k++;
            }


        return result;
    }

    /**
     * Wraps a single comment in a ModelComments whose data array has exactly one element.
     */
    public ModelComments GetComment (JsonObject comment) {
        ModelComments _comments = new ModelComments();
        Data _data = new Data();
        Data[] model = new  Data[1];

        _data.setComment(getString(comment,"comment"));
        _data.setAnswer_id(getString(comment,"answer_id"));
        _data.setId(getString(comment,"id"));
        _data.setCreated(getString(comment,"created"));
        _data.setIs_edited(getString(comment,"is_edited"));
        _data.setUpdated(getString(comment,"updated"));
        // counts and user must both be JSON objects here, because get returns null for a missing
        // key and the chained call throws, with no catch in this method.
        Counts _counts = gson.fromJson(comment.get("counts").getAsJsonObject(),Counts.class);
        _data.setUser(getUserModel(comment.get("user").getAsJsonObject()));
        _data.setCounts(_counts);

        model[0] = _data;

        _comments.setData(model);

        return _comments;
    }

    /**
     * Builds one Data per array element in the same order, so an empty array gives a ModelComments
     * with an empty data array.
     */
    public ModelComments GetComments (JsonArray comments) {
        ModelComments _comments = new ModelComments();

        Data[] model = new  Data[comments.size()];

        for (int i = 0; i < comments.size(); i++ ) {
            Data _data = new Data();
            _data.setComment(getString(comments.get(i).getAsJsonObject(),"comment"));
            _data.setAnswer_id(getString(comments.get(i).getAsJsonObject(),"answer_id"));
            _data.setId(getString(comments.get(i).getAsJsonObject(),"id"));
            _data.setCreated(getString(comments.get(i).getAsJsonObject(),"created"));
            _data.setIs_edited(getString(comments.get(i).getAsJsonObject(),"is_edited"));
            _data.setUpdated(getString(comments.get(i).getAsJsonObject(),"updated"));
            // Any element without a counts or user object throws out of the whole method, so none
            // of the earlier elements are returned.
            Counts _counts = gson.fromJson(comments.get(i).getAsJsonObject().get("counts").getAsJsonObject(),Counts.class);
            _data.setUser(getUserModel(comments.get(i).getAsJsonObject().get("user").getAsJsonObject()));
            _data.setCounts(_counts);
            model[i] = _data;
        }

        _comments.setData(model);

        return _comments;
    }

    /**
     * String fields default to an empty string through getString, but user_upvote, user and counts
     * are read without checks and must be present as objects.
     */
    public Answers GetAnswerFromObject (JsonObject ans) {
        Answers answer = new Answers();

        answer.setAnswer(getString(ans,"answer"));
        answer.setCreated(getString(ans, "created"));
        answer.setId(getString(ans, "id"));
        answer.setIs_edited(getString(ans,"is_edited"));
        answer.setUpdated(getString(ans,"updated"));
        answer.setUser_id(getString(ans, "user_id"));
        answer.setAttachmentType(getString(ans,"attachment_type"));

        // UserUpvote and Counts are mapped straight by Gson, so their fields follow the JSON key
        // names and not the getString defaults.
        UserUpvote userUpvote = gson.fromJson(ans.get("user_upvote").getAsJsonObject(), UserUpvote.class);
        answer.setUserUpvote(userUpvote);

        ModelUser user = getUserModel(ans.get("user").getAsJsonObject());

        answer.setUser(user);

        Counts count = gson.fromJson(ans.get("counts").getAsJsonObject(), Counts.class);

        answer.setCount(count);


        try {
            // Attachments are optional, and any failure while reading them is caught below, so the
            // answer is still returned without attachments.
            if (ans.has("attachment_data") && !ans.get("attachment_data").isJsonNull()) {
                // attachment_data holds a JSON-encoded string, so it is read as a string and then
                // parsed a second time to get the array inside it.
                JsonElement jsonElement = new JsonParser().parse(ans.get("attachment_data").getAsString());
                JsonArray attachment = null;
                if (jsonElement.isJsonArray()) {
                    attachment = jsonElement.getAsJsonArray();
                }
                // If the parsed value was not an array, attachment is still null here, the size
                // call throws into the catch, and setAttachment is never reached.
                Attachment[] attachments = new Attachment[attachment.size()];
                for (int i = 0; i < attachment.size(); i++) {
                    attachments[i] = gson.fromJson(attachment.get(i).getAsJsonObject(), Attachment.class);
                }
                answer.setAttachment(attachments);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return answer;
    }

    /**
     * Converts each element through GetAnswerFromObject in order; an element that is not an
     * object, or that lacks user_upvote, user or counts, throws out of the whole call.
     */
    public Answers[] GetAnswers (JsonArray answers) {

        Answers[] model = new Answers[answers.size()];

        for (int index = 0; index < answers.size(); index++) {
            Answers answer = GetAnswerFromObject(answers.get(index).getAsJsonObject());
            model[index] = answer;
        }

        return model;
    }

    /**
     * Returns an empty string when the key is missing or JSON null; other primitives come back in
     * text form, so the number 5 gives "5" and the boolean true gives "true".
     */
    private String getString(JsonObject jsonObject,String Object) {
        String data = "";

        // Object and array values reach getAsString unchecked, where Gson throws for objects and
        // for any array that does not hold exactly one element.
        if (jsonObject.has(Object) && !jsonObject.get(Object).isJsonNull() && jsonObject.get(Object).getAsString() != null) {
            data = jsonObject.get(Object).getAsString();
        }

        return data;
    }

    /**
     * Fields are filled in order inside one try, so a failure part-way keeps the earlier fields,
     * such as created and slug, and leaves the later ones unset.
     */
    public ModelQuestions GetQuestionFromObject(JsonObject jsonObject){

        ModelQuestions model = new ModelQuestions();

        // A null argument returns an empty ModelQuestions instead of throwing.
        if (jsonObject != null) {
            try {
                model.setCreated(getString(jsonObject, "created"));
                model.setSlug(getString(jsonObject, "slug"));

                // time_tagged and locations_tagged must be JSON arrays of primitives, each element
                // being stored as its text form.
                String[] time_tagged = new String[jsonObject.get("time_tagged").getAsJsonArray().size()];
                for (int i = 0; i < jsonObject.get("time_tagged").getAsJsonArray().size(); i++) {
                    time_tagged[i] = jsonObject.get("time_tagged").getAsJsonArray().get(i).getAsString();
                }
                model.setTime_tagged(time_tagged);

                String[] locations_tagged = new String[jsonObject.get("locations_tagged").getAsJsonArray().size()];
                for (int i = 0; i < jsonObject.get("locations_tagged").getAsJsonArray().size(); i++) {
                    locations_tagged[i] = jsonObject.get("locations_tagged").getAsJsonArray().get(i).getAsString();
                }

                model.setLocations_tagged(locations_tagged);
                model.setIs_edited(getString(jsonObject,"is_edited"));
                model.setTitle(getString(jsonObject,"title"));
                model.setUpdated(getString(jsonObject,"updated"));
                UserUpvote userUpvote = gson.fromJson(jsonObject.get("user_upvote").getAsJsonObject(), UserUpvote.class);
                model.setUserUpvote(userUpvote);
                Counts counts = gson.fromJson(jsonObject.get("counts").getAsJsonObject(), Counts.class);
                model.setCount(counts);
                ModelUser user = getUserModel(jsonObject.get("user").getAsJsonObject());
                model.setUser(user);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return model;
    }

    /**
     * A null or empty array returns a new empty array, so callers can pass the result to
     * ConcatQuestions without null checks.
     */
    public ModelQuestions[] GetQuestionsFromString(JsonArray chatData){
        ModelQuestions[] model;

        if (chatData != null && chatData.size() > 0) {
            model = new ModelQuestions[chatData.size()];

            for (int index = 0; index < chatData.size(); index++) {
                model[index] = GetQuestionFromObject(chatData.get(index).getAsJsonObject());
            }

            return model;
        } else
            return new ModelQuestions[0];



    }

    //model user function

    public ModelUser getUserModel (JsonObject resultInternal) {

        // Starts as an empty user, so any exception in the try still returns a non-null ModelUser.
        ModelUser newUser = new ModelUser();

        try {
            // The object is re-parsed from its own text, and only that copy is inspected when
            // choosing how to map it.
            JsonElement external = new JsonParser().parse(resultInternal.toString());
            JsonObject internal = null;
            if (external.isJsonObject())
                internal = external.getAsJsonObject();

            // Gson maps the whole object only when both details and photos are nested objects; any
            // other shape, such as photos with plain-string thumbnails, is read key by key.
            if (internal != null && internal.has("details") && internal.get("details").isJsonObject() && internal.has("photos") && internal.get("photos").isJsonObject())
                newUser = gson.fromJson(resultInternal, ModelUser.class);
            else
                newUser = parseUserModelByKey(internal);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return newUser;
    }

    /**
     * Reads each user field separately so that missing or differently shaped keys leave defaults
     * instead of failing the whole mapping; a null argument throws in the first getString and ends
     * in the outer catch, returning an empty user.
     */
    public ModelUser parseUserModelByKey (JsonObject jsonObject) {

        ModelUser _user = new ModelUser();

        try {

            _user.setFirst_name(getString(jsonObject,"first_name"));
            _user.setLast_name(getString(jsonObject,"last_name"));
            _user.setFull_name(getString(jsonObject,"full_name"));
            // is_follow is false only when the value reads exactly "false", so a missing key,
            // which gives "", counts as following.
            _user.setIs_follow(!getString(jsonObject, "is_follow").equals("false"));
            _user.setFollow_count(getString(jsonObject,"follow_count"));
            _user.setFollowing_count(getString(jsonObject,"following_count"));
            _user.setId(getString(jsonObject,"id"));
            _user.setUserId(getString(jsonObject,"user_id"));
            _user.setUserPoints(getString(jsonObject, "month_points"));


            try {

                UserPhotos _photos = new UserPhotos();

                try {
                    // details is mapped into the trip Details model only when it is an object; a
                    // failure here is caught so photos are still read.
                    if (jsonObject.has("details") && jsonObject.get("details").isJsonObject()) {
                        Details _details = gson.fromJson(jsonObject.get("details").getAsJsonObject(), Details.class);
                        _user.setDetails(_details);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {

                    if (jsonObject.has("photos") && jsonObject.get("photos").isJsonObject()) {

                        if (jsonObject.get("photos").getAsJsonObject().has("profile") && jsonObject.get("photos").getAsJsonObject().get("profile").isJsonObject()) {

                            JsonObject profile = jsonObject.get("photos").getAsJsonObject().get("profile").getAsJsonObject();

                            // A thumbnail given as an object lets Gson map the whole profile; a
                            // thumbnail given as a plain string is stored directly with
                            // setThumbnailImage.
                            if (profile.has("thumbnail") && profile.get("thumbnail").isJsonObject()) {

                                Profile _profile = gson.fromJson(jsonObject.get("photos").getAsJsonObject().get("profile"), Profile.class);
                                _photos.setProfile(_profile);
                            } else {
                                Profile _profile = new Profile();
                                _profile.setThumbnailImage(getString(profile,"thumbnail"));
                                _photos.setProfile(_profile);
                            }
                        }
                        if (jsonObject.get("photos").getAsJsonObject().has("cover") && jsonObject.get("photos").getAsJsonObject().get("cover").isJsonObject()) {

                            JsonObject cover = jsonObject.get("photos").getAsJsonObject().get("cover").getAsJsonObject();

                            // Cover follows the same rule as profile, keyed on large: an object
                            // goes through Gson, while a string is stored with setLargeImage.
                            if (cover.has("large") && cover.get("large").isJsonObject()) {

                                Profile _cover = gson.fromJson(jsonObject.get("photos").getAsJsonObject().get("cover"), Profile.class);
                                _photos.setCover(_cover);
                            } else {
                                Profile _cover = new Profile();
                                _cover.setLargeImage(getString(cover,"large"));
                                _photos.setCover(_cover);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // photos is set even when neither profile nor cover was found, so callers get an
                // empty UserPhotos instead of null.
                _user.setPhotos(_photos);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            // Failures in the top-level fields are printed and the partly filled user is still
            // returned.
            e.printStackTrace();
        }

        return _user;
    }


}
