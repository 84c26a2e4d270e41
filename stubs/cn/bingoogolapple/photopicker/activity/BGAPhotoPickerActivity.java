// Stand-in for BGAPhotoPickerActivity of the cn.bingoogolapple BGAPhotoPicker library. The app only
// reads the paths of the picked photos from the result intent.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class BGAPhotoPickerActivity extends Activity {

    /**
     * The result extra holding the paths of the picked photos.
     */
    public static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";

    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
    }
}
