/*
 * Shows a paged, searchable list of banks from the server and returns the tapped bank's name to
 * the caller. reload starts a search at page 1, getBankList fetches the page held in page, and the
 * scroll provider asks for further pages until an empty page sets lastPage. These methods and the
 * Retrofit callbacks, all on the main thread, share banks, search, page, lastPage and generation;
 * generation lets a reply to an older search be discarded.
 */
package com.eltedex.associate.aeps.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.R;
import com.eltedex.associate.aeps.model.aepsBanks.BankResults;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.databinding.ListAepsBankBinding;
import com.eltedex.associate.functions.InfiniteScrollRecycler.InfiniteScrollProvider;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Chooses a bank from the server's list (searchable, paged); the choice goes back to the caller
 * as the extra "bank_name".
 */
public class AepsBankListActivity extends AppCompatActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.search_view)
    MaterialSearchView searchView;

    /**
     * BankAdapter reads this list directly; every change to it is followed by
     * notifyDataSetChanged.
     */
    private final List<BankResults.Bank> banks = new ArrayList<>();
    private String search = "";
    private int page = 1;
    private boolean lastPage = false;
    /**
     * Incremented by each reload; a reply whose captured value differs belongs to an older search
     * and is ignored.
     */
    private int generation = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_aeps_bank_list);
        ButterKnife.bind(this);
        AppFlowTrack.appFlowLog("AepsBankListActivity");
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Choose Bank");
        }
        liProgress.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BankAdapter());
        // Callback from the scroll provider; once an empty page has set lastPage, it makes no
        // further request.
        new InfiniteScrollProvider().attach(recyclerView, () -> {
            if (!lastPage) {
                getBankList();
            }
        });
        // Both typing and submitting restart the search, so every keystroke sends a request and
        // makes earlier replies stale.
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                reload(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                reload(newText);
                return false;
            }
        });
        reload("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_view_menu_item, menu);
        // The shared menu file also has a notifications item, which this screen hides.
        menu.findItem(R.id.action_notifications).setVisible(false);
        searchView.setMenuItem(menu.findItem(R.id.action_search));
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Increments generation before fetching, so the new request captures the new value and any
     * reply still pending for the old search is dropped.
     */
    private void reload(String text) {
        search = text;
        generation++;
        page = 1;
        lastPage = false;
        getBankList();
    }

    private void getBankList() {
        // Page and generation are captured now, because the fields may change before the reply
        // arrives.
        final int requested = page;
        final int requestGeneration = generation;
        liProgress.setVisibility(View.VISIBLE);
        Call<BankResults> call = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .getBankLists(Helper.authTokenFormat(), Helper.appLanguage(), "Android", search, requested);
        call.enqueue(new Callback<BankResults>() {
            @Override
            public void onResponse(Call<BankResults> call, Response<BankResults> response) {
                // If generation is 3 when a reply tagged 2 arrives, that reply returns here and
                // touches neither the list nor the spinner.
                if (requestGeneration != generation) {
                    return;
                }
                liProgress.setVisibility(View.GONE);
                if (response.code() == 401) {
                    Helper.tokenExpired(AepsBankListActivity.this);
                    return;
                }
                // Other HTTP errors show the retry view and leave the current rows and page number
                // untouched.
                if (!response.isSuccessful()) {
                    content_network_view.setVisibility(View.VISIBLE);
                    return;
                }
                // A first page replaces the list; later pages append to it.
                if (requested == 1) {
                    banks.clear();
                }
                List<BankResults.Bank> docs = response.body().getDocs();
                // An empty page marks the end: if page 3 comes back empty, page becomes 4, but the
                // scroll callback stops requesting until a reload.
                lastPage = docs.isEmpty();
                banks.addAll(docs);
                // Set from the captured number rather than incremented, so it follows the page
                // that actually answered.
                page = requested + 1;
                // The empty view appears only when no bank has loaded at all, not when a later
                // page is empty.
                content_empty_view.setVisibility(banks.isEmpty() ? View.VISIBLE : View.GONE);
                recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<BankResults> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Both retry handlers hide their view and restart the current search from page 1.
     */
    @OnClick(R.id.liDataError)
    void dataError(View view) {
        content_empty_view.setVisibility(View.GONE);
        reload(search);
    }

    @OnClick(R.id.liNetworkError)
    void networkError(View view) {
        content_network_view.setVisibility(View.GONE);
        reload(search);
    }

    private class BankAdapter extends RecyclerView.Adapter<BankAdapter.Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ListAepsBankBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            BankResults.Bank bank = banks.get(position);
            holder.binding.txBankName.setText(bank.getName());
            Glide.with(AepsBankListActivity.this).load(bank.getImg()).into(holder.binding.img);
            // The name goes back as the "bank_name" extra, which AepsAddBankActivity puts into its
            // bank field.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.putExtra("bank_name", bank.getName());
                setResult(Activity.RESULT_OK, intent);
                finish();
            });
        }

        @Override
        public int getItemCount() {
            return banks.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ListAepsBankBinding binding;

            Holder(ListAepsBankBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
