// Stand-in for androidx.activity.result.ActivityResult: a result code and its Intent.
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class ActivityResultData implements Parcelable {
    /**
     * Public fields here; the library class exposes these only through getResultCode() and
     * getData().
     */
    public final int resultCode;
    public final Intent data;

    public ActivityResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeTypedObject(data, flags);
    }

    public static final Creator<ActivityResultData> CREATOR = new Creator<ActivityResultData>() {
        public ActivityResultData createFromParcel(Parcel in) {
            return new ActivityResultData(in.readInt(), in.readTypedObject(Intent.CREATOR));
        }

        public ActivityResultData[] newArray(int size) {
            return new ActivityResultData[size];
        }
    };
}
