// Stand-in for Android-PickerView's PickerOptions (not served): only the members the app calls,
// under the field names the app uses.
package k;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;

import l.b_2;

public class a_2 {

    /** optionsSelectListener */
    public b_2 a;
    /** customListener */
    public CustomListener b;
    /** layoutRes */
    public int c;
    /** decorView; the activity's decor view when left null */
    public ViewGroup d;
    /** context */
    public Context e;
}
