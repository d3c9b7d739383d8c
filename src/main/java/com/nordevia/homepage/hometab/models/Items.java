/*
 * Wraps one home-tab entry: its id, sequence, day and item_type strings plus nested ContainerData
 * and ModelsData payloads, filled by Gson from the matching JSON keys.
 */
package com.nordevia.homepage.hometab.models;

import com.google.gson.annotations.SerializedName;

public class Items {
	@SerializedName("id")
	private String itemId;
	@SerializedName("sequence")
	private String sequence;
	@SerializedName("data")
	private ContainerData data;
	@SerializedName("modelsData")
	private ModelsData modelsData;
	@SerializedName("day")
	private String day;
	@SerializedName("item_type")
	private String itemType;

	public String getId() {
		return itemId;
	}

	public void setId(String itemId) {
		this.itemId = itemId;
	}

	public String getSequence() {
		return sequence;
	}

	public void setSequence(String sequence) {
		this.sequence = sequence;
	}

	/**
	 * Never returns null. When data is missing, a new ContainerData is built on each call and not
	 * stored, so edits to it are lost unless passed to setData.
	 */
	public ContainerData getData() {
		return data!=null?data:new ContainerData();
	}

	public void setData(ContainerData data) {
		this.data = data;
	}

    /**
     * Same pattern for modelsData: a fresh, unstored ModelsData is returned when the key was
     * absent.
     */
    public ModelsData getModelsData() {
        return modelsData!=null?modelsData:new ModelsData();
    }

    public void setModelsData(ModelsData modelsData) {
        this.modelsData = modelsData;
    }

    public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public String getItem_type() {
		return itemType;
	}

	public void setItem_type(String itemType) {
		this.itemType = itemType;
	}

	@Override
	public String toString() {
		// modelsData is not included in this string.
		return "ClassPojo [id = " + itemId + ", sequence = " + sequence + ", data = " + data + ", day = " + day + ", item_type = " + itemType + "]";
	}
}
