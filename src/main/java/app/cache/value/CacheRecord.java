/*
 * Carries one cache entry's text fields and cached flag, and passes them through an Android
 * Parcel.
 */
package app.cache.value;

import android.os.Parcel;
import android.os.Parcelable;

public class CacheRecord implements Parcelable {
    public String key;
    public String title;
    public String author;
    public String path;
    public String source;
    public String summary;
    public boolean cached;
    /** The city's index letter (the list's side bar scrolls to the first city of a letter). */
    public String indexLetter;

    /**
     * Leaves every string null and cached false, and DiskCache.readRecords then sets each field.
     */
    public CacheRecord() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order is path, summary, key, title, author, source, the cached byte, then indexLetter.
     * It must match the Parcel constructor exactly because a parcel carries no field names, so a
     * new field goes at the same place in both.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.summary);
        dest.writeString(this.key);
        dest.writeString(this.title);
        dest.writeString(this.author);
        dest.writeString(this.source);
        dest.writeByte(this.cached ? (byte) 1 : (byte) 0);
        dest.writeString(this.indexLetter);
    }

    public static final Parcelable.Creator<CacheRecord> CREATOR = new Parcelable.Creator() {
        @Override
        public CacheRecord createFromParcel(Parcel parcel) {
            return new CacheRecord(parcel);
        }

        @Override
        public CacheRecord[] newArray(int size) {
            return new CacheRecord[size];
        }
    };

    public CacheRecord(Parcel parcel) {
        this.path = parcel.readString();
        this.summary = parcel.readString();
        this.key = parcel.readString();
        this.title = parcel.readString();
        this.author = parcel.readString();
        this.source = parcel.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 written for the flag.
        this.cached = parcel.readByte() != 0;
        this.indexLetter = parcel.readString();
    }

}
