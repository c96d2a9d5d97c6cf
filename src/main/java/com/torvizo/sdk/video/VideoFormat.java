/*
 * Gives each video format a fixed integer code, and turns a code back into its format by scanning
 * every constant.
 */
package com.torvizo.sdk.video;

public enum VideoFormat {

	MP4(1), HLS(2), DASH(3);

	public final int value;

	VideoFormat(int value) {
		this.value = value;
	}

	/**
	 * Returns the format written as this value, or null where none has it.
	 */
	public static VideoFormat valueOf(int value) {
		for (VideoFormat format : values()) {
			if (format.value == value)
				return format;
		}
		return null;
	}
}
