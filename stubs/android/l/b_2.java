// Stand-in for Android-PickerView's OnOptionsSelectListener (not served): only the members the app calls.
package l;

import android.view.View;

public interface b_2 {

    void onOptionsSelect(int options1, int options2, int options3, View view);
}
