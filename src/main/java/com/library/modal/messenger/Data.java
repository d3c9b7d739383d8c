/*
 * Holds the array of Groups from a groups response and offers helpers that build extended,
 * shortened or reordered copies of it.
 */
package com.library.modal.messenger;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;

public class Data {
    @SerializedName("groups")
    private Groups[] groups;

    /**
     * Returns a new array with the given group at index 0 followed by the current ones, so [A, B]
     * plus C gives [C, A, B]; the field is left unchanged, so the caller must store the result
     * with setGroups.
     */
    public Groups[] addGroups(Groups groups) {
        Groups[] ans;
        if (this.groups != null) {
            ans = new Groups[this.groups.length + 1];
        } else {
            ans = new Groups[1];
        }
        ans[0] = groups;
        if (this.groups != null) {
            System.arraycopy(this.groups, 0, ans, 1, ans.length - 1);
        }
        return ans;
    }

    /**
     * Unlike the other helpers, this one replaces the field itself with an empty array.
     */
    public Groups[] clearGroups() {

        groups = new Groups[0];
        return groups;
    }

    public Groups[] getGroups() {
        if (groups != null) {
            return groups;
        } else {
            return new Groups[0];
        }
    }

    /**
     * Copies every group except the one at position into a new array without changing the field;
     * groups must be non-null and position must lie in range, since an out-of-range position
     * leaves one element too many and the last copy throws.
     */
    public Groups[] removeGroups(int position) {
        Groups[] ans = new Groups[groups.length - 1];

        for (int i = 0, k = 0; i < groups.length; i++) {
            if (i == position) continue;
            ans[k++] = groups[i];
        }
        return ans;
    }

    public void setGroups(Groups[] groups) {
        this.groups = groups;
    }

    /**
     * Moves the element at position to the front of the passed array, not the field: [A, B, C]
     * with position 2 gives [C, A, B].
     */
    public Groups[] updateGroupPosition(Groups[] messengersItem, int position) {
        ArrayList<Groups> grouptList = new ArrayList<>();
        grouptList.addAll(Arrays.asList(messengersItem));
        Groups itemToMove = messengersItem[position];
        grouptList.remove(position);
        grouptList.add(0, itemToMove);
        return grouptList.toArray(new Groups[grouptList.size()]);
    }
}
