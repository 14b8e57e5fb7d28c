// Stand-in for AndroidX appcompat SearchView.
package androidx.appcompat.widget;

import android.app.SearchableInfo;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    private final EditText queryField;
    private OnQueryTextListener listener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        queryField = new EditText(context);
        queryField.setSingleLine(true);
        queryField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(queryField, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        queryField.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                if (listener != null) listener.onQueryTextChange(s.toString());
            }
        });
        // A submit the listener doesn't handle ends here; the real view would then launch a search
        // from its SearchableInfo.
        queryField.setOnEditorActionListener((v, actionId, event) ->
                listener != null && listener.onQueryTextSubmit(queryField.getText().toString()));
    }

    public void setQueryHint(CharSequence hint) {
        queryField.setHint(hint);
    }

    public void setSearchableInfo(SearchableInfo info) {
        // The queries are handled by the listener only; no search activity to configure.
    }

    public void setOnQueryTextListener(OnQueryTextListener l) {
        listener = l;
    }
}
