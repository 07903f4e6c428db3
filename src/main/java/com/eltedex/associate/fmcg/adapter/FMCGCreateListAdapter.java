package com.eltedex.associate.fmcg.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.fmcg.activity.FMCGCreateListActivity;
import com.eltedex.associate.fmcg.model.FMCGCreateListItems;

import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;

/**
 * Rows of the list being created, each with a delete button that asks for confirmation first.
 */
public class FMCGCreateListAdapter extends RecyclerView.Adapter<FMCGCreateListAdapter.MyViewHolder> {
    FMCGCreateListItems currentItem;
    private LayoutInflater inflater;
    private List<FMCGCreateListItems> fmcgCreateListItemsList;
    private Activity activity;

    public FMCGCreateListAdapter(Activity activity, List<FMCGCreateListItems> fmcgCreateListItemsList) {
        this.activity = activity;
        this.fmcgCreateListItemsList = fmcgCreateListItemsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_fmcg_create, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // currentItem is one shared field overwritten on every bind, so it only holds this row
        // during this call.
        currentItem = fmcgCreateListItemsList.get(position);
        holder.txProductName.setText(currentItem.getProduct_name());
        holder.txProductQuantity.setText(currentItem.getProduct_quantity());
        // The price is shown after the rupee sign, e.g. price "50" appears as "₹50".
        holder.txProductPrice.setText("\u20B9" + currentItem.getProduct_price());
        // The index passed to deleteItem is the position captured at bind time, not the holder's
        // current position.
        holder.imgDelete.setOnClickListener(v -> {
            PrettyDialog prettyDialog = new PrettyDialog(activity);
            prettyDialog.setTitle("Are you sure you want to delete?")
                    .setMessage("")
                    .setIcon(R.drawable.pdlg_icon_close)
                    .setIconTint(R.color.pdlg_color_red)
                    .addButton(
                            "DELETE",
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_red,
                            () -> {
                                // Deleting only happens inside FMCGCreateListActivity. In any
                                // other host, DELETE just closes the dialog.
                                if (activity instanceof FMCGCreateListActivity) {
                                    ((FMCGCreateListActivity) activity).deleteItem(position);
                                }
                                prettyDialog.dismiss();
                            }
                    )
                    .addButton(
                            "CANCEL",
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_blue,
                            () -> {
                                prettyDialog.dismiss();
                            }
                    );
            // The dialog closes only through its DELETE or CANCEL buttons.
            prettyDialog.setCanceledOnTouchOutside(false);
            prettyDialog.setCancelable(false);
            // If show throws, the exception is swallowed and the tap has no effect.
            try {
                prettyDialog.show();
            } catch (Exception w) {
            }

        });
    }

    @Override
    public int getItemCount() {
        return fmcgCreateListItemsList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change whenever rows are inserted or removed.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txProductName)
        TextView txProductName;
        @BindView(R.id.txProductQuantity)
        TextView txProductQuantity;
        @BindView(R.id.txProductPrice)
        TextView txProductPrice;
        @BindView(R.id.imgDelete)
        ImageView imgDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
