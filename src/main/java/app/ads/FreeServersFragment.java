/*
 * Shows the free server list in a RecyclerView, one row per ServerInfo. The parent supplies the
 * list through setServers and a DataCallback through setListener. The adapter reads the shared
 * servers field on each bind. A tap on a row or on its checkbox passes that row's server to the
 * callback. Rows are numbered from one in the order given.
 */
package app.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class FreeServersFragment extends Fragment {
    /**
     * Holds the 1-based number of the row most recently bound, not a selection; after rows 0, 1
     * and 2 bind in order it is 3.
     */
    public int position = 0;

    public RecyclerView recyclerView;
    private final ServerAdapter adapter = new ServerAdapter();
    /**
     * Must be set before any row is tapped, since the row click handlers call it directly.
     */
    private DataCallback listener;
    /**
     * Starts empty, so getItemCount returns 0 until setServers runs.
     */
    private List<ServerInfo> servers = new ArrayList<>();

    public static Fragment newInstance() {
        return new FreeServersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_premium_servers, container, false);
        this.recyclerView = view.findViewById(R.id.freeServersRecyclerview);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setAdapter(adapter);
        return view;
    }

    public void setListener(DataCallback listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, then redraws every row.
     */
    public void setServers(List<ServerInfo> servers) {
        this.servers = servers;
        adapter.notifyDataSetChanged();
    }

    public class ServerAdapter extends RecyclerView.Adapter<FreeServerHolder> {
        @NonNull
        @Override
        public FreeServerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View convertView = getLayoutInflater().inflate(R.layout.item_regionname, parent, false);
            return new FreeServerHolder(convertView);
        }

        @Override
        public void onBindViewHolder(@NonNull FreeServerHolder holder, int position) {
            holder.bind(servers.get(position));

            // The adapter position is 0-based; adding one makes labels count from one, so position
            // 0 shows "Server Free 1".
            position += 1;
            String servername = "Server Free " + position;

            FreeServersFragment.this.position = position;
            holder.getNumber().setText(servername);
        }

        @Override
        public int getItemCount() {
            return servers.size();
        }
    }

    public class FreeServerHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final ImageView flag;
        private final RelativeLayout itemLayout;
        private final CustomCheckBox checkBox;
        private final ImageView signalIcon;
        private final TextView number;

        public FreeServerHolder(@NonNull View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.region_title);
            this.flag = itemView.findViewById(R.id.region_image);
            this.itemLayout = itemView.findViewById(R.id.itemView);
            this.checkBox = itemView.findViewById(R.id.server_selection_checkbox);
            this.number = itemView.findViewById(R.id.tvservernumber);
            this.signalIcon = itemView.findViewById(R.id.region_signal_image);
        }

        public TextView getNumber() {
            return number;
        }

        private void onSelectClick(ServerInfo region, View view) {
            listener.deliver(region);
        }

        private void onItemClick(ServerInfo region, View view) {
            listener.deliver(region);
        }

        public void bind(final ServerInfo serverInfo) {
            // A Locale with an empty language and the server's country code yields the country's
            // name in the device language, e.g. "DE" gives "Germany" on an English device.
            Locale loc = new Locale("", serverInfo.getCountry());
            title.setText(loc.getDisplayCountry());
            Glide.with(requireActivity())
                    .load(serverInfo.getFlag())
                    .into(flag);
            // Listeners are set again on every bind because recycled holders move between servers;
            // each lambda captures this row's server.
            itemLayout.setOnClickListener(view -> listener.deliver(serverInfo));
            checkBox.setOnClickListener(view -> listener.deliver(serverInfo));
        }
    }
}
