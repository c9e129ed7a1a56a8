/*
 * Holds display settings, namely fonts, colours, icons, spacing and flags, and sends them through
 * an Android Parcel. The Context constructor fills every field with defaults from the theme and
 * resources. The Parcel constructor restores the fields in the order writeToParcel writes them,
 * and it leaves context null.
 */
package app.cache.value;

import app.strings.StringDecoder;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import net.qgandroidvmk.dchctsapple.R;

import app.cache.util.ColorResources;
import app.platform.ThemeAttributes;
import runtime.internal.checks.Preconditions;

public class ViewStyle implements Parcelable {
    /**
     * Only the Context constructor sets this. It is not parcelled, so getContext returns null on
     * an instance read from a Parcel.
     */
    public Context context;
    public boolean enabled;
    public String fontName;
    public int fontSize;
    public int padding;
    /**
     * Holds a colour resource id, not a resolved colour value, which sets it apart from textColor
     * and accentColor.
     */
    public int primaryColor;
    public String[] tags;
    public int textColor;
    public int accentColor;
    public float lineSpacing;
    public int iconNormal;
    public int iconSelected;
    public boolean visible;
    /** The colour of the city list's index letters and side bar: the accent colour unless set. */
    public int indexTextColor;

    public Context getContext() {
        return this.context;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order is enabled, tags, fontName, fontSize, primaryColor, padding, textColor, the two
     * icons, lineSpacing, accentColor, visible, then indexTextColor. The Parcel constructor must
     * read in that same order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        // tags may be null: Parcel writes a null array as length -1, and createStringArray returns
        // null for it.
        dest.writeStringArray(this.tags);
        dest.writeString(this.fontName);
        dest.writeInt(this.fontSize);
        dest.writeInt(this.primaryColor);
        dest.writeInt(this.padding);
        dest.writeInt(this.textColor);
        dest.writeInt(this.iconNormal);
        dest.writeInt(this.iconSelected);
        dest.writeFloat(this.lineSpacing);
        dest.writeInt(this.accentColor);
        dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
        dest.writeInt(this.indexTextColor);
    }

    public static final Parcelable.Creator<ViewStyle> CREATOR = new Parcelable.Creator<ViewStyle>() {
        @Override
        public ViewStyle createFromParcel(Parcel source) {
            return new ViewStyle(source);
        }

        @Override
        public ViewStyle[] newArray(int size) {
            return new ViewStyle[size];
        }
    };

    public ViewStyle(Context context) {
        this.context = context;
        this.enabled = true;
        this.tags = null;
        this.fontName = StringDecoder.decode(new byte[]{}, 8);
        this.fontSize = 12;
        Preconditions.requireNonEmpty(context, "context");
        // falls back to the app's default colour when the theme has no colorPrimary
        this.primaryColor = ThemeAttributes.INSTANCE.resolveAttributeResourceId(context, R.attr.colorPrimary);
        if (this.primaryColor == 0) {
            this.primaryColor = net.qgandroidvmk.dchctsapple.R.color.xqb;
        }
        this.padding = 18;
        this.textColor = ColorResources.getColor(context, R.color.black);
        // These are drawable resource ids for the normal and the selected icon.
        this.iconNormal = net.qgandroidvmk.dchctsapple.R.drawable.v9r;
        this.iconSelected = net.qgandroidvmk.dchctsapple.R.drawable.vo2;
        // Converts 14 scaled pixels to pixels, rounded to the nearest whole pixel. At
        // scaledDensity 2.0 this gives 28.0 + 0.5 = 28.5, the int cast truncates it to 28, and
        // 28.0f is stored.
        this.lineSpacing = (int) ((14.0f * context.getResources().getDisplayMetrics().scaledDensity) + 0.5f);
        Preconditions.requireNonEmpty(context, "context");
        // Uses the same colorPrimary attribute and fallback as primaryColor, but ColorResources
        // then turns the id into an actual colour value.
        int accentColorRes = ThemeAttributes.INSTANCE.resolveAttributeResourceId(context, R.attr.colorPrimary);
        if (accentColorRes == 0) {
            accentColorRes = net.qgandroidvmk.dchctsapple.R.color.xqb;
        }
        this.accentColor = ColorResources.getColor(context, accentColorRes);
        this.visible = true;
        this.indexTextColor = this.accentColor;
    }

    public ViewStyle(Parcel in) {
        this.enabled = in.readByte() != 0;
        this.tags = in.createStringArray();
        this.fontName = in.readString();
        this.fontSize = in.readInt();
        this.primaryColor = in.readInt();
        this.padding = in.readInt();
        this.textColor = in.readInt();
        this.iconNormal = in.readInt();
        this.iconSelected = in.readInt();
        this.lineSpacing = in.readFloat();
        this.accentColor = in.readInt();
        this.visible = in.readByte() != 0;
        this.indexTextColor = in.readInt();
    }
}
