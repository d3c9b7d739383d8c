/*
 * Holds one image path as the label, together with a three-element point of latitude, longitude
 * and timestamp that clustering reads through getPoint. Equality and hashing use only the label,
 * while ordering uses only the timestamp.
 */
package com.nordevia.autotripcreation;

import java.util.ArrayList;

public class ImageDataSet implements Clusterable, Comparable<ImageDataSet>{
	private String label;
	/**
	 * Index 0 is latitude, 1 is longitude and 2 is the timestamp as a double; the constructors
	 * leave the timestamp at 0 until setTimeStamp runs.
	 */
	private double point[];

	ArrayList<ImageDataSet> relatedImages;

	private String groupName;
	private String description;
	private int groupId;

	public ImageDataSet(String label){
		this(label,-1,-1);
	}
	
	public ImageDataSet(String label, double latitude, double longitude){
		this.label = label;
		point = new double[3];
		point[0] = latitude;
		point[1] = longitude;
	}
	public ImageDataSet(String label, double latitude, double longitude, String groupName, String description, int groupId, ArrayList<ImageDataSet> relatedImages){
		this.label = label;
		this.groupName = groupName;
		this.description = description;
		this.groupId = groupId;
		this.relatedImages = relatedImages;
		point = new double[3];
		point[0] = latitude;
		point[1] = longitude;
	}

	public long getTimeStamp(){
		return (long)point[2];
	}
	
	public void setTimeStamp(long timeStamp){
		point[2] = timeStamp;
	}
	
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public double getLatitude() {
		return point[0];
	}
	public void setLatitude(double latitude) {
		point[0] = latitude;
	}
	public double getLongitude() {
		return point[1];
	}
	public void setLongitude(double longitude) {
		point[1] = longitude;
	}
	
	/**
	 * Returns the internal array itself, so distances computed on it include the timestamp as a
	 * third coordinate, and a caller's writes change this object.
	 */
	@Override
	public double[] getPoint() {
		return point;
	}

	
	@Override
	public String toString() {
		return "ImageModel [imagePath=" + label
				+ ", latitude=" + point[0] + ", longitude="
				+ point[1] + ", timeStamp=" + point[2] + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((label == null) ? 0 : label.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ImageDataSet other = (ImageDataSet) obj;
		if (label == null) {
			if (other.label != null)
				return false;
		} else if (!label.equals(other.label))
			return false;
		return true;
	}

	/**
	 * Compares timestamps only, so two images with different labels but equal times compare as 0
	 * even though equals is false.
	 */
	@Override
	public int compareTo(ImageDataSet image) {
		if(point[2] < image.point[2]){
			return -1;
		}
		if(point[2] > image.point[2]){
			return 1;
		}
		return 0;
	}
}
