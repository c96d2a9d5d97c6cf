/*
 * Gives each video category a fixed integer code, and turns a code back into its category by
 * scanning every constant.
 */
package com.torvizo.sdk.video;

public enum VideoCategory {

	MOVIE(1), SERIES(2), DOCUMENTARY(3);

	public final int value;

	VideoCategory(int value) {
		this.value = value;
	}

	/**
	 * Returns the category written as this value, or null where none has it.
	 */
	public static VideoCategory valueOf(int value) {
		for (VideoCategory category : values()) {
			if (category.value == value)
				return category;
		}
		return null;
	}
}
