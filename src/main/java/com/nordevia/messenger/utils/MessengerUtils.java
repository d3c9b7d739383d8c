package com.nordevia.messenger.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.modal.messenger.Group_Messages;
import com.library.modal.messenger.Groups;
import com.library.modal.messenger.Members;
import com.library.modal.messenger.Messages;
import com.library.prefs.AppPreferencesHelper;
import com.library.modal.messenger.ModelGroups;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Messenger helpers: turns the backend's group and message JSON into the messenger models, and
 * holds the groups a messenger home has loaded so far (the page loads append to it); a message of
 * the user's socket channel updates them, and onUpdateListAccordingToSocketChannnel("1") tells
 * the home to show them again.
 */
public class MessengerUtils implements MessengerInterface {

    private final Gson gson = new Gson();
    private ModelGroups modelGroupsData = new ModelGroups();

    public ModelGroups getModelGroupsData() {
        return modelGroupsData;
    }

    public void setModelGroupsData(ModelGroups modelGroupsData) {
        this.modelGroupsData = modelGroupsData;
    }

    /**
     * A group's title, as the messenger home (AdapterHomePage) and the group settings name it: its
     * group_name, else the first of the other members' first name and " and N others" (N the
     * count of the others), the one other member's full name, or "Untitled group".
     */
    public static String groupTitle(Context context, Groups group, String myUserId) {
        if (group.getGroup_name() != null && !group.getGroup_name().equals("")) return group.getGroup_name();
        ArrayList<Members> others = new ArrayList<>();
        if (group.getMembers() != null) {
            for (Members member : group.getMembers()) {
                if (!member.getUser_id().equals(myUserId) && member.getUser() != null) others.add(member);
            }
        }
        if (others.size() > 1) {
            return others.get(0).getUser().getFull_name().split(" ")[0] + " and " + others.size() + " others";
        } else if (others.size() > 0) {
            return others.get(0).getUser().getFull_name();
        }
        return context.getString(com.library.R.string.nordevia_untitled_group);
    }

    /** One group object of the backend ("id", "group_name", "members", "group_messages", ...). */
    public Groups getGroupFromObject(JsonObject groupObject) {
        return gson.fromJson(groupObject, Groups.class);
    }

    /** The "messages" list and "unread_messages_count" of a group's messages answer. */
    public Group_Messages getGroupMessages(JsonObject data) {
        return gson.fromJson(data, Group_Messages.class);
    }

    /**
     * One socket message (the older form, MainActivity) as a messenger.model.homepage message; an
     * attachment_data that is no object (the socket sends an array) is left for the caller to set.
     */
    public com.nordevia.messenger.model.homepage.Messages GetMessageFromString(String raw) {
        JsonObject json = JsonParser.parseString(raw).getAsJsonObject();
        if (json.has("attachment_data") && !json.get("attachment_data").isJsonObject()) {
            json.remove("attachment_data");
        }
        com.nordevia.messenger.model.homepage.Messages message = gson.fromJson(json, com.nordevia.messenger.model.homepage.Messages.class);
        if (message.getAttachment_data() == null) {
            message.setAttachment_data(new com.nordevia.messenger.model.homepage.Attachment_data());
        }
        return message;
    }

    @Override
    public void onUpdateListAccordingToSocketChannnel(String channel) {
    }

    /**
     * A message of the "messenger" socket channel (flat or under "data"): it becomes the newest
     * of its group, which moves to the top, one more unread when someone else sent it.
     */
    public void setMessengerSocketData(String raw) {
        JsonObject json = JsonParser.parseString(raw).getAsJsonObject();
        if (json.has("data") && json.get("data").isJsonObject()) json = json.getAsJsonObject("data");
        if (json.has("attachment_data") && !json.get("attachment_data").isJsonObject()) json.remove("attachment_data");
        Messages message = gson.fromJson(json, Messages.class);
        Groups[] groups = modelGroupsData.getData().getGroups();
        for (int i = 0; i < groups.length; i++) {
            if (groups[i].getId().equals(message.getTo_group_id())) {
                if (groups[i].getMessages() == null) groups[i].setMessages(new Group_Messages());
                groups[i].getMessages().addMessages(message, new AppPreferencesHelper().getCurrentUserId().equals(message.getFrom_user_id()), false);
                modelGroupsData.getData().setGroups(modelGroupsData.getData().updateGroupPosition(groups, i));
                onUpdateListAccordingToSocketChannnel("1");
                return;
            }
        }
    }

    /** The loaded groups followed by the next page's. */
    public Groups[] concatGroups(Groups[] loaded, Groups[] next) {
        ArrayList<Groups> all = new ArrayList<>(Arrays.asList(loaded));
        all.addAll(Arrays.asList(next));
        return all.toArray(new Groups[0]);
    }

    /** The group's members followed by the newly added ones. */
    public Members[] concatMembers(Members[] members, Members[] added) {
        ArrayList<Members> all = new ArrayList<>(Arrays.asList(members));
        all.addAll(Arrays.asList(added));
        return all.toArray(new Members[0]);
    }

    /**
     * The members as the group member picker (ActivityGroupCreate, extra "added_user") reads them:
     * one map each with "user_id", "name" and "icon".
     */
    public ArrayList<HashMap<String, String>> getSelectedUserIdList(Members[] members) {
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        for (Members member : members) {
            HashMap<String, String> user = new HashMap<>();
            user.put("user_id", member.getUser_id());
            String name = "";
            String icon = "";
            if (member.getUser() != null) {
                name = member.getUser().getFull_name();
                try {
                    icon = member.getUser().getPhotos().getProfile().getIcon();
                } catch (Exception e) {
                    icon = "";
                }
            }
            user.put("name", name);
            user.put("icon", icon);
            list.add(user);
        }
        return list;
    }
}
