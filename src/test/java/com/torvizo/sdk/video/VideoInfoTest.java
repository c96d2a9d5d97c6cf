/*
 * Checks that VideoInfo survives an Android Parcel round trip when run under Robolectric. The
 * helper writes an object, rewinds the parcel and reads a copy back through CREATOR. The tests
 * compare every field, show that null and empty tags both come back null, cover the extra field
 * once version is raised, and check typed arrays of several objects.
 */
package com.torvizo.sdk.video;

import static org.junit.Assert.*;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoInfoTest {

	private static VideoInfo parcelled(VideoInfo info) {
		Parcel parcel = Parcel.obtain();
		info.writeToParcel(parcel, 0);
		// Writing leaves the position at the end of the data, so it must be reset to 0 or the read
		// would start past what was written.
		parcel.setDataPosition(0);
		VideoInfo copy = VideoInfo.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return copy;
	}

	@Test
	public void everyWrittenFieldComesBack() {
		VideoInfo info = new VideoInfo("Title", "src", VideoFormat.HLS, "cover", VideoCategory.SERIES);
		info.tags = new String[] { "a", "b" };
		info.tagline = "line";
		info.director = "dir";
		info.actors = "cast";
		info.duration = 90;
		info.viewCount = 4;
		info.rating = 5;
		info.episodeCount = 6;
		info.playCount = 7;
		info.score = 8;
		VideoInfo copy = parcelled(info);
		assertEquals("Title", copy.title);
		assertEquals("src", copy.sourceUrl);
		assertEquals("cover", copy.coverUrl);
		assertSame(VideoFormat.HLS, copy.format);
		assertSame(VideoCategory.SERIES, copy.category);
		assertArrayEquals(info.tags, copy.tags);
		assertEquals("line", copy.tagline);
		assertEquals("dir", copy.director);
		assertEquals("cast", copy.actors);
		assertEquals(90, copy.duration);
		assertEquals(4, copy.viewCount);
		// This test never assigns status, priority or version, so these expected values come from
		// VideoInfo itself.
		assertEquals(2, copy.status);
		assertEquals(5, copy.rating);
		assertEquals(6, copy.episodeCount);
		assertEquals(7, copy.playCount);
		assertEquals(8, copy.score);
		assertEquals(3, copy.priority);
		assertEquals(229, copy.version);
	}

	@Test
	public void nullAndEmptyTagsComeBackNull() {
		VideoInfo info = new VideoInfo("T", "s", VideoFormat.MP4, "c", VideoCategory.MOVIE);
		assertNull(parcelled(info).tags);
		// An empty array also reads back as null, so after parcelling it cannot be told apart from
		// unset tags.
		info.tags = new String[0];
		assertNull(parcelled(info).tags);
	}

	@Test
	public void extraComesBackAboveVersion229() {
		VideoInfo info = new VideoInfo("T", "s", VideoFormat.MP4, "c", VideoCategory.MOVIE);
		// Raising version to 230 makes the round trip carry extra, which must then come back as 9.
		info.version = 230;
		info.extra = 9;
		assertEquals(9, parcelled(info).extra);
	}

	@Test
	public void typedArrayKeepsOrderAndFields() {
		VideoInfo[] infos = { new VideoInfo("one", "s1", VideoFormat.MP4, "c1", VideoCategory.MOVIE),
				new VideoInfo("two", "s2", VideoFormat.DASH, "c2", VideoCategory.DOCUMENTARY) };
		Parcel parcel = Parcel.obtain();
		parcel.writeTypedArray(infos, 0);
		parcel.setDataPosition(0);
		// Elements are read through CREATOR in the order they were written, so index 0 stays "one"
		// and index 1 stays "two".
		VideoInfo[] copies = parcel.createTypedArray(VideoInfo.CREATOR);
		parcel.recycle();
		assertEquals(2, copies.length);
		assertEquals("one", copies[0].title);
		assertSame(VideoFormat.MP4, copies[0].format);
		assertEquals("two", copies[1].title);
		assertEquals("s2", copies[1].sourceUrl);
		assertSame(VideoFormat.DASH, copies[1].format);
		assertSame(VideoCategory.DOCUMENTARY, copies[1].category);
	}
}
