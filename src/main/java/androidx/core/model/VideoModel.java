package androidx.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One grid row: a video with its title, thumbnail URL and video URL, or an ad row when type is 2,
 * as VideoFragment uses it.
 */
public class VideoModel implements Parcelable {

	String title;
	String thumbnailUrl;
	String videoUrl;
	int type;

	public VideoModel() {}

	/**
	 * The read order must match writeToParcel exactly: three strings, then the int type.
	 */
	protected VideoModel(Parcel in) {
		title = in.readString();
		thumbnailUrl = in.readString();
		videoUrl = in.readString();
		type = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(thumbnailUrl);
		dest.writeString(videoUrl);
		dest.writeInt(type);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<VideoModel> CREATOR = new Creator<VideoModel>() {
		@Override
		public VideoModel createFromParcel(Parcel in) {
			return new VideoModel(in);
		}

		@Override
		public VideoModel[] newArray(int size) {
			return new VideoModel[size];
		}
	};

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public int getType() {
		return type;
	}

	/**
	 * VideoFragment treats 2 as an ad row. Those rows carry only title, which holds the ad
	 * title.
	 */
	public void setType(int type) {
		this.type = type;
	}
}
