/*
 * Holds an app's id, name and link and moves them through a Parcel. writeToParcel writes the three
 * strings in the same order the Parcel constructor reads them, so the two must change together.
 */
package androidx.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class App implements Parcelable {
	
	String id;
	String name;
	String link;
	
	public App() {}
	
	protected App(Parcel in) {
		id = in.readString();
		name = in.readString();
		link = in.readString();
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(name);
		dest.writeString(link);
	}
	
	@Override
	public int describeContents() {
		// Zero means no special objects such as file descriptors are carried.
		return 0;
	}
	
	public static final Creator<App> CREATOR = new Creator<App>() {
		@Override
		public App createFromParcel(Parcel in) {
			return new App(in);
		}
		
		@Override
		public App[] newArray(int size) {
			return new App[size];
		}
	};
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getLink() {
		return link;
	}
	
	public void setLink(String link) {
		this.link = link;
	}
}
