package androidx.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One grid row: a video with three titles, or an ad row when type is 2, as VideoFragment uses it.
 */
public class VideoModel implements Parcelable {

	String gujaratiTitle;
	String englishTitle;
	String hindiTitle;
	int type;

	public VideoModel() {}

	/**
	 * The read order must match writeToParcel exactly: three strings, then the int type.
	 */
	protected VideoModel(Parcel in) {
		gujaratiTitle = in.readString();
		englishTitle = in.readString();
		hindiTitle = in.readString();
		type = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(gujaratiTitle);
		dest.writeString(englishTitle);
		dest.writeString(hindiTitle);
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

	public String getGujaratiTitle() {
		return gujaratiTitle;
	}

	public void setGujaratiTitle(String gujaratiTitle) {
		this.gujaratiTitle = gujaratiTitle;
	}

	public String getEnglishTitle() {
		return englishTitle;
	}

	public void setEnglishTitle(String englishTitle) {
		this.englishTitle = englishTitle;
	}

	public String getHindiTitle() {
		return hindiTitle;
	}

	public void setHindiTitle(String hindiTitle) {
		this.hindiTitle = hindiTitle;
	}

	public int getType() {
		return type;
	}

	/**
	 * VideoFragment treats 2 as an ad row. Those rows carry only gujaratiTitle, which holds the ad
	 * title.
	 */
	public void setType(int type) {
		this.type = type;
	}
}
