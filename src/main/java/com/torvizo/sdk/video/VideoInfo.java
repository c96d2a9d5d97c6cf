/*
 * Holds the metadata for one video and moves it through an Android Parcel. writeToParcel and the
 * private Parcel constructor must handle the fields in the same order. The tag array is preceded
 * by its length, or by -1 when there are no tags, and a trailing version number decides whether
 * one more int follows.
 */
package com.torvizo.sdk.video;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoInfo implements Parcelable {

	public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {

		@Override
		public VideoInfo createFromParcel(Parcel source) {
			return new VideoInfo(source);
		}

		@Override
		public VideoInfo[] newArray(int size) {
			return new VideoInfo[size];
		}
	};

	public String title;
	public String sourceUrl;
	public VideoFormat format;
	public String coverUrl;
	public VideoCategory category;
	public String[] tags;
	public int duration = 0;
	public int viewCount = 0;
	public int status;
	public int priority;
	public int playCount;
	public int score;
	public int rating;
	public int episodeCount;
	public String tagline;
	public String director;
	public String actors;
	/**
	 * Because of this default, extra is neither written nor read unless version is set above 229.
	 */
	public int version = 229;
	public int extra;

	public VideoInfo() {

	}

	public VideoInfo(String title, String sourceUrl, VideoFormat format, String imageUrl,
			VideoCategory category) {
		this.title = title;
		this.sourceUrl = sourceUrl;
		this.duration = 0;
		this.viewCount = 0;
		this.format = format;
		this.status = 2;
		this.coverUrl = imageUrl;
		this.category = category;
		this.playCount = 0;
		this.score = 0;
		this.rating = 0;
		this.episodeCount = 0;
		this.tags = null;
		this.priority = 3;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(sourceUrl);
		dest.writeInt(duration);
		dest.writeInt(viewCount);
		// Format and category are stored as their int value and turned back with valueOf, so both
		// must be non-null here or the dereference throws.
		dest.writeInt(format.value);
		dest.writeInt(status);
		dest.writeString(coverUrl);
		dest.writeInt(category.value);
		dest.writeInt(rating);
		// A null array and an empty array both write -1, so an empty array such as {} comes back
		// as null tags, not as an empty array.
		if (tags != null && tags.length != 0) {
			dest.writeInt(tags.length);
			dest.writeStringArray(tags);
		} else {
			dest.writeInt(-1);
		}
		dest.writeInt(episodeCount);
		dest.writeInt(playCount);
		dest.writeInt(score);
		dest.writeString(tagline);
		dest.writeString(director);
		dest.writeString(actors);
		dest.writeInt(priority);
		dest.writeInt(version);
		if (version > 229)
			dest.writeInt(extra);
	}

	private VideoInfo(Parcel source) {
		this.title = source.readString();
		this.sourceUrl = source.readString();
		this.duration = source.readInt();
		this.viewCount = source.readInt();
		this.format = VideoFormat.valueOf(source.readInt());
		this.status = source.readInt();
		this.coverUrl = source.readString();
		this.category = VideoCategory.valueOf(source.readInt());
		this.rating = source.readInt();

		int tagLen = source.readInt();
		// Mirrors the writer, where -1 marks no tags; for that case tags stays null.
		if (tagLen > 0) {
			tags = new String[tagLen];
			source.readStringArray(tags);
		}
		this.episodeCount = source.readInt();
		this.playCount = source.readInt();
		this.score = source.readInt();
		this.tagline = source.readString();
		this.director = source.readString();
		this.actors = source.readString();
		this.priority = source.readInt();
		// Trailing fields may be absent; extra is only written after version 229
		try {
			// If this read throws, the exception is swallowed and version keeps its field default
			// of 229, so extra is skipped and stays 0.
			this.version = source.readInt();
			if (this.version > 229)
				this.extra = source.readInt();
		} catch (Exception e) {}
	}
}
