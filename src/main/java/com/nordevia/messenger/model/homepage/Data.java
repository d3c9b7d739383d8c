/*
 * Holds the chat groups array from a Gson response and edits it as an array. getGroups never
 * returns null. addGroups and updateGroupPosition build new arrays, which callers must pass to
 * setGroups to keep.
 */
package com.nordevia.messenger.model.homepage;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;

public class Data {
    @SerializedName("groups")
    private Groups[] groups;

    // Returns a new array with the given group in front; the stored array is left unchanged.
    public Groups[] addGroups(Groups newGroup) {
        Groups[] groupsArr = this.groups;
        // With stored [A, B] and new N, the result has length 3 and becomes [N, A, B]; a null
        // stored array gives just [N].
        Groups[] result = new Groups[(groupsArr != null ? groupsArr.length + 1 : 1)];
        result[0] = newGroup;
        Groups[] current = this.groups;
        if (current != null) {
            System.arraycopy(current, 0, result, 1, result.length - 1);
        }
        return result;
    }

    public Groups[] clearGroups() {
        // Stores and returns the same empty array instance.
        Groups[] groupsArr = new Groups[0];
        this.groups = groupsArr;
        return groupsArr;
    }

    public Groups[] getGroups() {
        Groups[] groupsArr = this.groups;
        return groupsArr != null ? groupsArr : new Groups[0];
    }

    /**
     * Expects a stored array and an index inside it; for [A, B, C] and i = 1 the copy skips index
     * 1 and returns [A, C], leaving the field unchanged.
     */
    public Groups[] removeGroups(int i) {
        Groups[] groupsArr = new Groups[(this.groups.length - 1)];
        int sourceIndex = 0;
        int targetIndex = 0;
        while (true) {
            Groups[] current = this.groups;
            if (sourceIndex >= current.length) {
                return groupsArr;
            }
            if (sourceIndex != i) {
                groupsArr[targetIndex] = current[sourceIndex];
                targetIndex++;
            }
            sourceIndex++;
        }
    }

    public void setGroups(Groups[] groupsArr) {
        this.groups = groupsArr;
    }

    public Groups[] updateGroupPosition(Groups[] groupsArr, int i) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(Arrays.asList(groupsArr));
        // For [A, B, C] and i = 2 the selected C moves to the front, giving [C, A, B]; neither the
        // passed array nor the stored field is modified.
        Groups groupsSelected = groupsArr[i];
        arrayList.remove(i);
        arrayList.add(0, groupsSelected);
        return (Groups[]) arrayList.toArray(new Groups[arrayList.size()]);
    }
}
