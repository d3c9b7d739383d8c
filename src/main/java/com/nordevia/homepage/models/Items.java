/*
 * Holds one entry of the item list that ItemsData exposes. It pairs a ContainerData payload with
 * type, sub-type, sequence, day and id strings, plus a ModelsData object and two display flags.
 * getData and getModelsData return a new empty object when the field is null; that object is not
 * stored, so changes to it are lost. Because the id and both flags have initializers, an instance
 * made without those keys keeps "" and false.
 */
package com.nordevia.homepage.models;

import com.google.gson.annotations.SerializedName;

public class Items {
    @SerializedName("data")
    private ContainerData data;

    @SerializedName("sub_type")
    private String subType;

    @SerializedName("item_type")
    private String itemType;

    /**
     * The sequence is kept as text, so any numeric ordering must parse it first. Compared as
     * strings, "10" would sort before "9".
     */
    @SerializedName("sequence")
    private String sequence;

    @SerializedName("day")
    private String day;

    /**
     * The id starts as "", so an id that was never set reads as empty rather than null.
     */
    @SerializedName("id")
    private String id = "";

    /**
     * This key is camelCase, unlike the snake_case keys around it, and the JSON must match it
     * exactly.
     */
    @SerializedName("modelsData")
    private ModelsData modelsData;

    /**
     * Both flags default to false, so a payload without them shows the container and adds no extra
     * spacing.
     */
    @SerializedName("shouldHideContainer")
    private boolean shouldHideContainer = false;

    @SerializedName("shouldShowDummySpace")
    private boolean shouldShowDummySpace = false;

    /**
     * A fallback ContainerData is created on each call while the field is null, so two calls
     * return different objects.
     */
    public ContainerData getData ()
    {
        return data != null ? data : new ContainerData();
    }

    public void setData (ContainerData data)
    {
        this.data = data;
    }

    public String getSub_type ()
    {
        return subType;
    }

    public void setSub_type (String sub_type)
    {
        this.subType = sub_type;
    }

    public String getItem_type ()
    {
        return itemType;
    }

    public void setItem_type (String item_type)
    {
        this.itemType = item_type;
    }

    public String getSequence ()
    {
        return sequence;
    }

    public void setSequence (String sequence)
    {
        this.sequence = sequence;
    }

    public String getDay ()
    {
        return day;
    }

    public void setDay (String day)
    {
        this.day = day;
    }

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }
    public ModelsData getModelsData() {
        return modelsData != null ? modelsData : new ModelsData();
    }

    public void setModelsData(ModelsData item) {
        this.modelsData = item;
    }

    public boolean getShouldHideContainer() {
        return shouldHideContainer;
    }

    public void setShouldHideContainer(boolean shouldHideContainer) {
        this.shouldHideContainer = shouldHideContainer;
    }

    public boolean getShouldShowDummySpace() {
        return shouldShowDummySpace;
    }

    public void setShouldShowDummySpace(boolean shouldShowDummySpace) {
        this.shouldShowDummySpace = shouldShowDummySpace;
    }


    /**
     * The debug string leaves out the sub-type, modelsData and both flags.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [id = "+id+", sequence = "+sequence+", data = "+data+", day = "+day+", item_type = "+itemType+"]";
    }
}
