/*
 * Connects an AdvisorWalletActivity to the views in its layout and routes taps on some of those
 * views to the activity's handler methods. The constructor finds each view by resource id under a
 * root view, casts it to the widget type the activity field expects, and assigns it into that
 * field. Each tappable view also gets a debounced click listener that calls the matching handler,
 * and is kept in a field of this object. unbind then clears the activity's view fields and removes
 * every listener. The constructor must run before unbind, and unbind may run only once, because a
 * second call throws.
 */
package com.eltedex.associate.blockchain;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

/**
 * Implements the Unbinder contract: the constructor installs the bindings, and a single call to
 * unbind() undoes them.
 */
public class AdvisorWalletActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private AdvisorWalletActivity target;

  /**
   * This field and the other View fields below hold each view that received a click listener, so
   * that unbind can detach the listener later; they are the only references this object keeps to
   * individual views.
   */
  private View moreCommissionView;

  private View moreCreditView;

  private View moreDebitView;

  private View moreWithdrawalView;

  private View moreAePSWithdrawalView;

  private View moreCreditsView;

  private View moreUpiRefundView;

  private View addMoneyView;

  private View redeemMoneyView;

  private View cardCommissionView;

  private View cardCreditView;

  private View cardDebitView;

  private View cardWithdrawalView;

  private View cardAePSWithdrawalView;

  private View cardCreditsView;

  private View cardUpiRefundView;

  private View ideaRedeemMoneyView;

  /**
   * The subscribe view, and the two error views below, have no matching activity field, so after
   * construction they can be reached only through these fields.
   */
  private View subscribeView;

  private View dataErrorView;

  private View networkErrorView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below find nothing and throw.
   */
  public AdvisorWalletActivity_ViewBinding(AdvisorWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view that contains all the ids below, and the search for each id runs
   * inside its subtree. Because every lookup is "required", a missing id or an id whose view has
   * the wrong type stops construction with an exception, and bindings made before the failure stay
   * in place.
   */
  public AdvisorWalletActivity_ViewBinding(final AdvisorWalletActivity target, View source) {
    this.target = target;

    // Scratch variable reused by each listener block; it carries a looked-up view from the find
    // step to the cast, to the stored field and to setOnClickListener.
    View view;
    // findRequiredViewAsType combines lookup and cast. The quoted description is used only in the
    // error message when the id is absent or the type does not match.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.liCommissionExtra = Utils.findRequiredViewAsType(source, R.id.liCommissionExtra, "field 'liCommissionExtra'", LinearLayout.class);
    target.liCreditExtra = Utils.findRequiredViewAsType(source, R.id.liCreditExtra, "field 'liCreditExtra'", LinearLayout.class);
    target.liDebitExtra = Utils.findRequiredViewAsType(source, R.id.liDebitExtra, "field 'liDebitExtra'", LinearLayout.class);
    target.liWithdrawalExtra = Utils.findRequiredViewAsType(source, R.id.liWithdrawalExtra, "field 'liWithdrawalExtra'", LinearLayout.class);
    target.liAePSWithdrawalExtra = Utils.findRequiredViewAsType(source, R.id.liAePSWithdrawalExtra, "field 'liAePSWithdrawalExtra'", LinearLayout.class);
    target.liCredits = Utils.findRequiredViewAsType(source, R.id.liCredits, "field 'liCredits'", LinearLayout.class);
    target.liUpiRefund = Utils.findRequiredViewAsType(source, R.id.liUpiRefund, "field 'liUpiRefund'", LinearLayout.class);
    target.txWalletBalance = Utils.findRequiredViewAsType(source, R.id.txWalletBalance, "field 'txWalletBalance'", TextView.class);
    target.txCommission = Utils.findRequiredViewAsType(source, R.id.txCommission, "field 'txCommission'", TextView.class);
    target.txCredit = Utils.findRequiredViewAsType(source, R.id.txCredit, "field 'txCredit'", TextView.class);
    target.txDebit = Utils.findRequiredViewAsType(source, R.id.txDebit, "field 'txDebit'", TextView.class);
    target.txWithdrawal = Utils.findRequiredViewAsType(source, R.id.txWithdrawal, "field 'txWithdrawal'", TextView.class);
    target.txAePSWithdrawal = Utils.findRequiredViewAsType(source, R.id.txAePSWithdrawal, "field 'txAePSWithdrawal'", TextView.class);
    target.txCredits = Utils.findRequiredViewAsType(source, R.id.txCredits, "field 'txCredits'", TextView.class);
    target.txUpiRefund = Utils.findRequiredViewAsType(source, R.id.txUpiRefund, "field 'txUpiRefund'", TextView.class);
    target.txCommissionTitle = Utils.findRequiredViewAsType(source, R.id.txCommissionTitle, "field 'txCommissionTitle'", TextView.class);
    target.txCreditTitle = Utils.findRequiredViewAsType(source, R.id.txCreditTitle, "field 'txCreditTitle'", TextView.class);
    target.txDebitTitle = Utils.findRequiredViewAsType(source, R.id.txDebitTitle, "field 'txDebitTitle'", TextView.class);
    target.txWithdrawalTitle = Utils.findRequiredViewAsType(source, R.id.txWithdrawalTitle, "field 'txWithdrawalTitle'", TextView.class);
    target.txAePSWithdrawalTitle = Utils.findRequiredViewAsType(source, R.id.txAePSWithdrawalTitle, "field 'txAePSWithdrawalTitle'", TextView.class);
    target.txCreditsTitle = Utils.findRequiredViewAsType(source, R.id.txCreditsTitle, "field 'txCreditsTitle'", TextView.class);
    target.txUpiRefundTitle = Utils.findRequiredViewAsType(source, R.id.txUpiRefundTitle, "field 'txUpiRefundTitle'", TextView.class);
    // Tappable views take two steps: findRequiredView gets the raw view, with a description that
    // names both the field and the handler, and castView narrows it for the activity field. The
    // same View object then goes into the activity field, the local field and the listener.
    view = Utils.findRequiredView(source, R.id.txMoreCommission, "field 'txMoreCommission' and method 'moreCommission'");
    target.txMoreCommission = Utils.castView(view, R.id.txMoreCommission, "field 'txMoreCommission'", TextView.class);
    moreCommissionView = view;
    // ButterKnife's DebouncingOnClickListener drops a click if another debounced click was
    // accepted and the re-enable step it posts to the main thread has not run yet. Two quick taps,
    // even on different controls, give one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the clicked view p0, which is the same object as txMoreCommission.
        target.moreCommission(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txMoreCredit, "field 'txMoreCredit' and method 'moreCredit'");
    target.txMoreCredit = Utils.castView(view, R.id.txMoreCredit, "field 'txMoreCredit'", TextView.class);
    moreCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreCredit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txMoreDebit, "field 'txMoreDebit' and method 'moreDebit'");
    target.txMoreDebit = Utils.castView(view, R.id.txMoreDebit, "field 'txMoreDebit'", TextView.class);
    moreDebitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreDebit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txMoreWithdrawal, "field 'txMoreWithdrawal' and method 'moreWithDrawal'");
    target.txMoreWithdrawal = Utils.castView(view, R.id.txMoreWithdrawal, "field 'txMoreWithdrawal'", TextView.class);
    moreWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler method is spelled moreWithDrawal, which differs from the field name; the
        // description string gives the exact spelling for error messages.
        target.moreWithDrawal(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txMoreAePSWithdrawal, "field 'txMoreAePSWithdrawal' and method 'aePSWithdrawal'");
    target.txMoreAePSWithdrawal = Utils.castView(view, R.id.txMoreAePSWithdrawal, "field 'txMoreAePSWithdrawal'", TextView.class);
    moreAePSWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // aePSWithdrawal takes no argument, so p0 is dropped here; the later handlers called
        // without p0 are likewise declared without parameters on the activity.
        target.aePSWithdrawal();
      }
    });
    // The activity has a field and a method both called txMoreCredits; Java keeps fields and
    // methods in separate namespaces, so the field assignment and the handler call below do not
    // conflict.
    view = Utils.findRequiredView(source, R.id.txMoreCredits, "field 'txMoreCredits' and method 'txMoreCredits'");
    target.txMoreCredits = Utils.castView(view, R.id.txMoreCredits, "field 'txMoreCredits'", TextView.class);
    moreCreditsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txMoreCredits(p0);
      }
    });
    // Same pattern for the UPI refund link: the field and its handler method share the name
    // txMoreUpiRefund.
    view = Utils.findRequiredView(source, R.id.txMoreUpiRefund, "field 'txMoreUpiRefund' and method 'txMoreUpiRefund'");
    target.txMoreUpiRefund = Utils.castView(view, R.id.txMoreUpiRefund, "field 'txMoreUpiRefund'", TextView.class);
    moreUpiRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txMoreUpiRefund(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txAddMoney, "field 'txAddMoney' and method 'addMoney'");
    target.txAddMoney = Utils.castView(view, R.id.txAddMoney, "field 'txAddMoney'", TextView.class);
    addMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMoney(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txRedeemMoney, "field 'txRedeemMoney' and method 'redeemMoney'");
    target.txRedeemMoney = Utils.castView(view, R.id.txRedeemMoney, "field 'txRedeemMoney'", TextView.class);
    redeemMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // redeemMoney is called without the view, unlike addMoney above, which receives it.
        target.redeemMoney();
      }
    });
    // The card blocks bind CardView containers. Only the commission, credit and debit cards pass
    // the clicked view to their handlers; the withdrawal, AePS, credits and UPI refund cards call
    // handlers without arguments.
    view = Utils.findRequiredView(source, R.id.card_commission, "field 'card_commission' and method 'cardCommission'");
    target.card_commission = Utils.castView(view, R.id.card_commission, "field 'card_commission'", CardView.class);
    cardCommissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardCommission(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_credit, "field 'card_credit' and method 'cardCredit'");
    target.card_credit = Utils.castView(view, R.id.card_credit, "field 'card_credit'", CardView.class);
    cardCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardCredit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_debit, "field 'card_debit' and method 'cardDebit'");
    target.card_debit = Utils.castView(view, R.id.card_debit, "field 'card_debit'", CardView.class);
    cardDebitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardDebit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_withdrawal, "field 'card_withdrawal' and method 'cardWithdrawal'");
    target.card_withdrawal = Utils.castView(view, R.id.card_withdrawal, "field 'card_withdrawal'", CardView.class);
    cardWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardWithdrawal();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_AePS_withdrawal, "field 'card_AePS_withdrawal' and method 'cardAePSWithdrawal'");
    target.card_AePS_withdrawal = Utils.castView(view, R.id.card_AePS_withdrawal, "field 'card_AePS_withdrawal'", CardView.class);
    cardAePSWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardAePSWithdrawal();
      }
    });
    // The field and handler method for this card share the name card_credits, as with
    // card_upi_refund below.
    view = Utils.findRequiredView(source, R.id.card_credits, "field 'card_credits' and method 'card_credits'");
    target.card_credits = Utils.castView(view, R.id.card_credits, "field 'card_credits'", CardView.class);
    cardCreditsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.card_credits();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_upi_refund, "field 'card_upi_refund' and method 'card_upi_refund'");
    target.card_upi_refund = Utils.castView(view, R.id.card_upi_refund, "field 'card_upi_refund'", CardView.class);
    cardUpiRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.card_upi_refund();
      }
    });
    // From here to the next listener block, views are bound without listeners. No reference to
    // them is kept here, so unbind only nulls their activity fields.
    target.nestedView = Utils.findRequiredViewAsType(source, R.id.nestedView, "field 'nestedView'", NestedScrollView.class);
    target.imgCommission = Utils.findRequiredViewAsType(source, R.id.imgCommission, "field 'imgCommission'", ImageView.class);
    target.imgCredit = Utils.findRequiredViewAsType(source, R.id.imgCredit, "field 'imgCredit'", ImageView.class);
    target.imgDebit = Utils.findRequiredViewAsType(source, R.id.imgDebit, "field 'imgDebit'", ImageView.class);
    target.imgWithdrawal = Utils.findRequiredViewAsType(source, R.id.imgWithdrawal, "field 'imgWithdrawal'", ImageView.class);
    target.imgAePSWithdrawal = Utils.findRequiredViewAsType(source, R.id.imgAePSWithdrawal, "field 'imgAePSWithdrawal'", ImageView.class);
    target.imgCredits = Utils.findRequiredViewAsType(source, R.id.imgCredits, "field 'imgCredits'", ImageView.class);
    target.imgUpiRefund = Utils.findRequiredViewAsType(source, R.id.imgUpiRefund, "field 'imgUpiRefund'", ImageView.class);
    // Seven RecyclerViews, one per wallet section, bound like the ImageViews above. They are only
    // looked up and cast here; adapters and layout managers are not set by this class.
    target.rvCommission = Utils.findRequiredViewAsType(source, R.id.rvCommission, "field 'rvCommission'", RecyclerView.class);
    target.rvCredit = Utils.findRequiredViewAsType(source, R.id.rvCredit, "field 'rvCredit'", RecyclerView.class);
    target.rvDebit = Utils.findRequiredViewAsType(source, R.id.rvDebit, "field 'rvDebit'", RecyclerView.class);
    target.rvWithdrawal = Utils.findRequiredViewAsType(source, R.id.rvWithdrawal, "field 'rvWithdrawal'", RecyclerView.class);
    target.rvAePSWithdrawal = Utils.findRequiredViewAsType(source, R.id.rvAePSWithdrawal, "field 'rvAePSWithdrawal'", RecyclerView.class);
    target.rvCredits = Utils.findRequiredViewAsType(source, R.id.rvCredits, "field 'rvCredits'", RecyclerView.class);
    target.rvUpiRefund = Utils.findRequiredViewAsType(source, R.id.rvUpiRefund, "field 'rvUpiRefund'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // These two are bound as plain View with no cast, so any widget type under these ids is
    // accepted.
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.liMainLayout = Utils.findRequiredViewAsType(source, R.id.liMainLayout, "field 'liMainLayout'", LinearLayout.class);
    target.liBottomLayout = Utils.findRequiredViewAsType(source, R.id.liBottomLayout, "field 'liBottomLayout'", LinearLayout.class);
    // Unlike the other tappable views, this one is bound after the plain lookups; it is still
    // stored in both the activity field and ideaRedeemMoneyView.
    view = Utils.findRequiredView(source, R.id.txIdeaRedeemMoney, "field 'txIdeaRedeemMoney' and method 'ideaRedeemMoney'");
    target.txIdeaRedeemMoney = Utils.castView(view, R.id.txIdeaRedeemMoney, "field 'txIdeaRedeemMoney'", TextView.class);
    ideaRedeemMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ideaRedeemMoney();
      }
    });
    // The description names only the method because no activity field receives this view; it is
    // found just so the listener can be attached.
    view = Utils.findRequiredView(source, R.id.txSubscribe, "method 'subscription'");
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscription();
      }
    });
    // The data-error and network-error views work the same way: each is looked up only for its
    // no-argument handler.
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    dataErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataError();
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    networkErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkError();
      }
    });
  }

  @Override
  public void unbind() {
    AdvisorWalletActivity target = this.target;
    // Throws IllegalStateException if unbind already ran, rather than returning silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work, so a second call fails even if this one stops partway.
    this.target = null;

    // Nulls exactly the activity fields that the constructor assigned; the subscribe and error
    // views have no such fields and are handled only in the listener section below.
    target.liProgress = null;
    target.liCommissionExtra = null;
    target.liCreditExtra = null;
    target.liDebitExtra = null;
    target.liWithdrawalExtra = null;
    target.liAePSWithdrawalExtra = null;
    target.liCredits = null;
    target.liUpiRefund = null;
    target.txWalletBalance = null;
    target.txCommission = null;
    target.txCredit = null;
    target.txDebit = null;
    target.txWithdrawal = null;
    target.txAePSWithdrawal = null;
    target.txCredits = null;
    target.txUpiRefund = null;
    target.txCommissionTitle = null;
    target.txCreditTitle = null;
    target.txDebitTitle = null;
    target.txWithdrawalTitle = null;
    target.txAePSWithdrawalTitle = null;
    target.txCreditsTitle = null;
    target.txUpiRefundTitle = null;
    target.txMoreCommission = null;
    target.txMoreCredit = null;
    target.txMoreDebit = null;
    target.txMoreWithdrawal = null;
    target.txMoreAePSWithdrawal = null;
    target.txMoreCredits = null;
    target.txMoreUpiRefund = null;
    target.txAddMoney = null;
    target.txRedeemMoney = null;
    target.card_commission = null;
    target.card_credit = null;
    target.card_debit = null;
    target.card_withdrawal = null;
    target.card_AePS_withdrawal = null;
    target.card_credits = null;
    target.card_upi_refund = null;
    target.nestedView = null;
    target.imgCommission = null;
    target.imgCredit = null;
    target.imgDebit = null;
    target.imgWithdrawal = null;
    target.imgAePSWithdrawal = null;
    target.imgCredits = null;
    target.imgUpiRefund = null;
    target.rvCommission = null;
    target.rvCredit = null;
    target.rvDebit = null;
    target.rvWithdrawal = null;
    target.rvAePSWithdrawal = null;
    target.rvCredits = null;
    target.rvUpiRefund = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.liMainLayout = null;
    target.liBottomLayout = null;
    target.txIdeaRedeemMoney = null;

    // Every listener was created inside the constructor and captures the final target parameter,
    // so a view holds a path back to the activity through its listener. Setting the listener to
    // null breaks that path before this object drops its own reference to the view.
    moreCommissionView.setOnClickListener(null);
    moreCommissionView = null;
    moreCreditView.setOnClickListener(null);
    moreCreditView = null;
    moreDebitView.setOnClickListener(null);
    moreDebitView = null;
    moreWithdrawalView.setOnClickListener(null);
    moreWithdrawalView = null;
    moreAePSWithdrawalView.setOnClickListener(null);
    moreAePSWithdrawalView = null;
    moreCreditsView.setOnClickListener(null);
    moreCreditsView = null;
    moreUpiRefundView.setOnClickListener(null);
    moreUpiRefundView = null;
    addMoneyView.setOnClickListener(null);
    addMoneyView = null;
    redeemMoneyView.setOnClickListener(null);
    redeemMoneyView = null;
    cardCommissionView.setOnClickListener(null);
    cardCommissionView = null;
    cardCreditView.setOnClickListener(null);
    cardCreditView = null;
    cardDebitView.setOnClickListener(null);
    cardDebitView = null;
    cardWithdrawalView.setOnClickListener(null);
    cardWithdrawalView = null;
    cardAePSWithdrawalView.setOnClickListener(null);
    cardAePSWithdrawalView = null;
    cardCreditsView.setOnClickListener(null);
    cardCreditsView = null;
    cardUpiRefundView.setOnClickListener(null);
    cardUpiRefundView = null;
    ideaRedeemMoneyView.setOnClickListener(null);
    ideaRedeemMoneyView = null;
    // These three views were never stored on the activity, so clearing their fields here removes
    // this object's last reference to them.
    subscribeView.setOnClickListener(null);
    subscribeView = null;
    dataErrorView.setOnClickListener(null);
    dataErrorView = null;
    // The last listener is removed; with it, every one of the twenty listener views has been
    // detached and nulled, matching the twenty blocks in the constructor.
    networkErrorView.setOnClickListener(null);
    networkErrorView = null;
  }
}
