/*
 * Each concrete listener only names its field through field(binding) and may override tagFor;
 * onOptionsSelect is the one shared path that writes both the text and the tag. The subclasses
 * backed by a dictionary read the view model through viewModel() and map the chosen index through
 * dictionaryValue, which lines the shown list up with the dictionary by skipping the placeholder.
 */
package listener;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

import app.task.BaseViewModel;
import app.ui.binding.PersonalInfoBindingBase;
import p.knight.activity.RetainCapitalActivity;
import p.knight.network.model.DictCodeInfo;

/**
 * The shared body of the personal-information form's option listeners. The chosen text goes into
 * the listener's field and the field's tag keeps what the submit sends for it. Index 0 of the
 * shown list is the placeholder, so choosing it clears the tag.
 */
public abstract class FieldSelectListener implements OnOptionsSelectListener {

    public final RetainCapitalActivity activity;
    public final List<String> list;

    protected FieldSelectListener(RetainCapitalActivity activity, List<String> list) {
        this.activity = activity;
        this.list = list;
    }

    /** The form field this listener fills. */
    protected abstract TextView field(PersonalInfoBindingBase binding);

    /** The tag kept for the chosen entry: its index in the shown list unless overridden. */
    protected String tagFor(int index) {
        return String.valueOf(index);
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {
        TextView field = field(activity.getBinding());
        field.setText(list.get(options1));
        // tagFor is never called with 0, which keeps dictionaryValue from reading index -1.
        field.setTag(options1 == 0 ? null : tagFor(options1));
    }

    /** The activity's own view model (ViewModelProvider returns the instance BaseActivity made). */
    protected BaseViewModel viewModel() {
        return new ViewModelProvider(activity).get(BaseViewModel.class);
    }

    /**
     * The dictionary value of the chosen entry: the shown list is the dictionary's texts after the
     * placeholder. Where the built-in list was shown (no dictionary yet) the index is kept.
     */
    protected static String dictionaryValue(List<DictCodeInfo> dictionary, int index) {
        // For option 3 with a four-entry dictionary, the value of entry 2 is returned; with only
        // two entries, or a null value, "3" is returned instead.
        if (dictionary != null && index - 1 < dictionary.size() && dictionary.get(index - 1).getValue() != null) {
            return dictionary.get(index - 1).getValue();
        }
        return String.valueOf(index);
    }
}
