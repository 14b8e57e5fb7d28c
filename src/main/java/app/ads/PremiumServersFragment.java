/*
 * Lists the VIP servers and puts ads in front of choosing one. onCreateView builds an AdManager
 * and a premium dialog that stays hidden until needed. While AdConfig.vipUnlocked is false each
 * row shows a lock; tapping the lock stores the row's server in selectedServer and shows the
 * dialog. The dialog's watch button asks AdManager for a rewarded ad, passing onVipUnlocked and
 * showInterstitialInstead, and both paths close the dialog and pass selectedServer to the
 * DataCallback set by setListener. A row tap shows an interstitial first and then delivers that
 * row's server.
 */
package app.ads;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.igenius.customcheckbox.CustomCheckBox;

import org.jaltemex.android.maxvpnapp.R;

public class PremiumServersFragment extends Fragment {
    private final PremiumServerAdapter adapter = new PremiumServerAdapter();
    /**
     * Read only by the dialog callbacks; it stays null until a lock is tapped.
     */
    public ServerInfo selectedServer;
    public RecyclerView recyclerView;
    private DataCallback listener;
    private List<ServerInfo> servers = new ArrayList<>();
    private AdManager adManager;
    /**
     * Built once per view creation by showPremiumDialog and reused for every lock tap.
     */
    private Dialog dialog;
    /**
     * 1-based number of the row most recently bound, e.g. 2 after the row at position 1 binds.
     */
    public int position = 0;

    public static Fragment newInstance() {
        return new PremiumServersFragment();
    }

    private void onWatchClick(View view) {
        adManager.showRewarded(this::onVipUnlocked, this::showInterstitialInstead);
    }

    private void onLaterClick(View view) {
        dialog.dismiss();
    }

    /**
     * Runs when the rewarded path completes: it closes the dialog, then delivers the stored
     * server; listener must be set by then.
     */
    private void onVipUnlocked() {
        Toast.makeText(requireContext(), "VIP Servers are Unlocked", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
        listener.deliver(selectedServer);
    }

    private void onInterstitialDone() {
        dialog.dismiss();
        listener.deliver(selectedServer);
    }

    /**
     * Second callback given to showRewarded; the interstitial it shows ends in onInterstitialDone,
     * which closes the dialog and delivers selectedServer the same way onVipUnlocked does.
     */
    private void showInterstitialInstead() {
        adManager.showInterstitial(this::onInterstitialDone);
    }

    public void showPremiumDialog() {
        // The dialog is only built here; it is shown later from a row's lock click.
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_premium);
        // A failure while filling the native ad is printed and swallowed, so the buttons below
        // still get their listeners.
        try {
            LinearLayout nativeContainer = dialog.findViewById(R.id.native_container);
            adManager.showNative(nativeContainer);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Button watchButton = dialog.findViewById(R.id.btn_watch);
        TextView laterButton = dialog.findViewById(R.id.btn_later);

        // Same call as onWatchClick, so both the method and this lambda lead to onVipUnlocked or
        // showInterstitialInstead.
        watchButton.setOnClickListener(v -> adManager.showRewarded(this::onVipUnlocked, this::showInterstitialInstead));
        laterButton.setOnClickListener(v -> dialog.dismiss());

        // The cancel listener does nothing, so cancelling with back or an outside tap just closes
        // the dialog and delivers no server.
        dialog.setOnCancelListener(dialog1 -> {
        });
        // Transparent, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_free_servers, container, false);
        this.recyclerView = view.findViewById(R.id.freeServersRecyclerview);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setAdapter(adapter);
        // adManager and the dialog are created here because the rows' click handlers use both, and
        // rows bind only after this view is returned.
        adManager = new AdManager(getActivity());
        showPremiumDialog();
        return view;
    }

    public void setListener(DataCallback listener) {
        this.listener = listener;
    }

    public void setServers(List<ServerInfo> servers) {
        this.servers = servers;
        adapter.notifyDataSetChanged();
    }

    public class PremiumServerAdapter extends RecyclerView.Adapter<PremiumServerHolder> {

        @NonNull
        @Override
        public PremiumServerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View convertView = getLayoutInflater().inflate(R.layout.item_regionname, parent, false);
            return new PremiumServerHolder(convertView);
        }

        @Override
        public void onBindViewHolder(@NonNull PremiumServerHolder holder, final int position) {
            // Labels count from one: adapter position 0 shows "Server Premium 1".
            holder.bind(servers.get(position));
            int count = position + 1;

            String serverName = "Server Premium " + count;
            PremiumServersFragment.this.position = count;
            holder.getNumber().setText(serverName);
        }

        @Override
        public int getItemCount() {
            return servers.size();
        }
    }

    public class PremiumServerHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final ImageView flag;
        private final RelativeLayout lockLayout;
        private final RelativeLayout itemLayout;
        private final CustomCheckBox checkBox;
        private final ImageView lockIcon;
        private final TextView number;

        public PremiumServerHolder(@NonNull View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.region_title);
            this.flag = itemView.findViewById(R.id.region_image);
            this.lockLayout = itemView.findViewById(R.id.lockLayout);
            this.itemLayout = itemView.findViewById(R.id.itemView);
            this.checkBox = itemView.findViewById(R.id.server_selection_checkbox);
            this.number = itemView.findViewById(R.id.tvservernumber);
            this.lockIcon = itemView.findViewById(R.id.ivlock);
        }

        public TextView getNumber() {
            return number;
        }

        private void onItemClick(ServerInfo region) {
            listener.deliver(region);
        }

        private void onRowClick(ServerInfo region) {
            listener.deliver(region);
        }

        private void onLockClick(ServerInfo region, View view) {
            adManager.showInterstitial(() -> listener.deliver(region));
        }

        private void onLockIconClick(ServerInfo region, View view) {
            adManager.showInterstitial(() -> listener.deliver(region));
        }

        private void onSelectClick(ServerInfo serverInfo, View v) {
            listener.deliver(serverInfo);
        }

        private void showLockDialog(ServerInfo serverInfo, View view) {
            selectedServer = serverInfo;
            dialog.show();
        }

        public void bind(final ServerInfo serverInfo) {
            // AdConfig.vipUnlocked is read at bind time, so a change appears only when rows are
            // bound again, e.g. after setServers.
            if (!AdConfig.vipUnlocked) {
                lockLayout.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.GONE);
                lockIcon.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.VISIBLE);
                lockIcon.setVisibility(View.GONE);
                lockLayout.setVisibility(View.GONE);
            }

            // An empty language plus the country code gives the country's display name in the
            // device language.
            Locale loc = new Locale("", serverInfo.getCountry());
            title.setText(loc.getDisplayCountry());
            Glide.with(requireActivity())
                    .load(serverInfo.getFlag())
                    .into(flag);
            // A row tap shows an interstitial through AdManager and delivers this row's server
            // once that finishes.
            itemLayout.setOnClickListener(view -> adManager.showInterstitial(() -> listener.deliver(serverInfo)));
            checkBox.setOnClickListener(view -> adManager.showInterstitial(() -> listener.deliver(serverInfo)));
            // This replaces the listener set on the line above, so a checkbox tap delivers the
            // server at once with no interstitial.
            checkBox.setOnClickListener(view -> listener.deliver(serverInfo));
            lockLayout.setOnClickListener(view -> {
                // Stored before show() so onVipUnlocked and onInterstitialDone know which server to
                // deliver.
                selectedServer = serverInfo;
                dialog.show();
            });
        }
    }
}
