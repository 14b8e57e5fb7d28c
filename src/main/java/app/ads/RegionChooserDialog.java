/*
 * Shows a full-screen dialog that lists regions through a RegionAdapter in a RecyclerView and
 * passes the picked ServerInfo to the host activity. The host is captured as a RegionPickListener
 * in onAttach when it implements that interface, and dropped in onDetach. A tap reaches
 * onRegionSelected through the adapter, which forwards the pick and dismisses the dialog. onStart
 * sizes the window after onCreateView and onViewCreated have built the list.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import org.jaltemex.android.maxvpnapp.R;

public class RegionChooserDialog extends DialogFragment
        implements RegionAdapter.RegionSelectListener {

    public static final String TAG = RegionChooserDialog.class.getSimpleName();

    public static final int DELAY_MS = 300;

    private RegionPickListener listener;

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    private RegionAdapter adapter;

    // Required empty constructor for the fragment manager to correctly re-instantiate the fragment on its own.
    public RegionChooserDialog() {

    }

    /**
     * Factory that sets an empty arguments bundle, so getArguments is non-null, including after
     * the framework re-creates the fragment.
     */
    public static RegionChooserDialog newInstance() {
        RegionChooserDialog fragment = new RegionChooserDialog();
        fragment.setArguments(new Bundle());

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that does not implement the interface leaves listener null.
        if (context instanceof RegionPickListener) {
            listener = (RegionPickListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_region_chooser, container);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        return super.onCreateDialog(bundle);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    /**
     * Forwards the pick to the host first, then dismisses the dialog.
     */
    @Override
    public void onRegionSelected(ServerInfo region) {
        listener.selectRegion(region);
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // MATCH_PARENT on both axes with a transparent window background lets the layout fill
            // the screen, so only the layout's own drawing shows.
            dialog.getWindow()
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.regions_recycler_view);
        progressBar = view.findViewById(R.id.regions_progress);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new RegionAdapter(getContext(), this);
        recyclerView.setAdapter(adapter);

        // The progress bar shows until the adapter holds the regions, then the list.
        showLoading();
        // Runs right after showLoading, so once the view is created the progress bar is GONE and
        // the list is visible.
        hideProgress();
    }

    private void showLoading() {
        showProgress();
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
    }

    /**
     * GONE removes the progress bar from the layout, while showProgress only makes the list
     * INVISIBLE, so the list keeps its space.
     */
    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    public interface RegionPickListener {
        void selectRegion(ServerInfo region);
    }
}
