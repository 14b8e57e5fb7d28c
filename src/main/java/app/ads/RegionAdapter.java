/*
 * Shows AdConfig.freeServers as rows, each with a country name, a server number counted from one
 * and a flag image loaded by Glide. Both the row and its check box report the row's server to the
 * RegionSelectListener. The adapter keeps no copy of the list, so counting and binding read the
 * shared list each time, and a change to it appears only after the adapter is notified.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.Locale;

import net.igenius.customcheckbox.CustomCheckBox;

import org.jaltemex.android.maxvpnapp.R;

/**
 * Lists AdConfig.freeServers in item_regionname rows; a tap on a row or its check box hands the
 * server to the listener.
 */
public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.RegionHolder> {
    private final Context context;
    private final RegionSelectListener listener;

    public RegionAdapter(Context context, RegionSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RegionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, since
        // RecyclerView attaches rows itself.
        return new RegionHolder(LayoutInflater.from(context).inflate(R.layout.item_regionname, parent, false));
    }

    @Override
    public void onBindViewHolder(RegionHolder holder, int position) {
        ServerInfo server = AdConfig.freeServers.get(position);
        // Builds a locale from the two-letter code alone and shows its country name in the default
        // language; for example "DE" gives "Germany" under an English locale.
        holder.title.setText(new Locale("", server.getCountry()).getDisplayCountry());
        // Numbering starts at 1, so position 0 reads "Server Free 1".
        holder.number.setText("Server Free " + (position + 1));
        Glide.with(context).load(server.getFlag()).into(holder.flag);
        // Listeners are set on every bind, so a recycled holder reports the server it now shows,
        // not the one it held before.
        holder.itemLayout.setOnClickListener(view -> listener.onRegionSelected(server));
        holder.checkBox.setOnClickListener(view -> listener.onRegionSelected(server));
    }

    @Override
    public int getItemCount() {
        return AdConfig.freeServers.size();
    }

    public static class RegionHolder extends RecyclerView.ViewHolder {
        final TextView title, number;
        final ImageView flag;
        final RelativeLayout itemLayout;
        final CustomCheckBox checkBox;

        public RegionHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.region_title);
            number = itemView.findViewById(R.id.tvservernumber);
            flag = itemView.findViewById(R.id.region_image);
            itemLayout = itemView.findViewById(R.id.itemView);
            checkBox = itemView.findViewById(R.id.server_selection_checkbox);
        }
    }

    public interface RegionSelectListener {
        void onRegionSelected(ServerInfo region);
    }
}
