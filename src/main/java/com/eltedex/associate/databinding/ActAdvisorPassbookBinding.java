/*
 * Binds the views of the act_advisor_passbook layout into one object of typed, non-null fields, so
 * callers reach each card, icon, list and label without doing their own lookups. A caller gets an
 * instance either from inflate, which inflates the layout and hands its root to bind, or by
 * calling bind directly on a root that was inflated elsewhere. bind looks up every required ID in
 * a fixed sequence and builds the object only when all 58 views exist; otherwise it throws, naming
 * the first ID it could not find. An instance holds nothing but these final references, and
 * getRoot returns the RelativeLayout at the top.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;

public final class ActAdvisorPassbookBinding implements ViewBinding {
  /**
   * Stored as the exact view bind received, cast rather than looked up, so getRoot returns the
   * same object the caller passed to bind or that inflate produced.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the seven CardView fields carries a suffix (AePSWithdrawal, Commission, Credit,
   * Credits, Debit, UpiRefund, Withdrawal) that recurs in one img, one rv, one tx, one tx...Title
   * and one txMore... field, which is how related views line up across the type groups.
   */
  @NonNull
  public final CardView cardAePSWithdrawal;

  @NonNull
  public final CardView cardCommission;

  @NonNull
  public final CardView cardCredit;

  @NonNull
  public final CardView cardCredits;

  @NonNull
  public final CardView cardDebit;

  @NonNull
  public final CardView cardUpiRefund;

  @NonNull
  public final CardView cardWithdrawal;

  @NonNull
  public final ImageView imgAePSWithdrawal;

  @NonNull
  public final ImageView imgCommission;

  @NonNull
  public final ImageView imgCredit;

  @NonNull
  public final ImageView imgCredits;

  @NonNull
  public final ImageView imgDebit;

  @NonNull
  public final ImageView imgUpiRefund;

  @NonNull
  public final ImageView imgWithdrawal;

  /**
   * Five LinearLayouts follow the li<suffix>Extra pattern, but Credits and UpiRefund appear only
   * as liCredits and liUpiRefund with no Extra form, so a name built from the suffix plus Extra
   * has no field for those two.
   */
  @NonNull
  public final LinearLayout liAePSWithdrawalExtra;

  @NonNull
  public final LinearLayout liBottomLayout;

  @NonNull
  public final LinearLayout liCommissionExtra;

  @NonNull
  public final LinearLayout liCreditExtra;

  @NonNull
  public final LinearLayout liCredits;

  @NonNull
  public final LinearLayout liDebitExtra;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final LinearLayout liUpiRefund;

  @NonNull
  public final LinearLayout liWithdrawalExtra;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final RecyclerView rvAePSWithdrawal;

  @NonNull
  public final RecyclerView rvCommission;

  @NonNull
  public final RecyclerView rvCredit;

  @NonNull
  public final RecyclerView rvCredits;

  @NonNull
  public final RecyclerView rvDebit;

  @NonNull
  public final RecyclerView rvUpiRefund;

  @NonNull
  public final RecyclerView rvWithdrawal;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The text views without a section suffix are txAddMoney, txIdeaRedeemMoney, txRedeemMoney,
   * txSubscribe and txWalletBalance; the rest pair up per suffix as a plain value field plus a
   * Title field and a More field.
   */
  @NonNull
  public final TextView txAddMoney;

  @NonNull
  public final TextView txAePSWithdrawal;

  @NonNull
  public final TextView txAePSWithdrawalTitle;

  @NonNull
  public final TextView txCommission;

  @NonNull
  public final TextView txCommissionTitle;

  @NonNull
  public final TextView txCredit;

  @NonNull
  public final TextView txCreditTitle;

  @NonNull
  public final TextView txCredits;

  @NonNull
  public final TextView txCreditsTitle;

  @NonNull
  public final TextView txDebit;

  @NonNull
  public final TextView txDebitTitle;

  @NonNull
  public final TextView txIdeaRedeemMoney;

  @NonNull
  public final TextView txMoreAePSWithdrawal;

  @NonNull
  public final TextView txMoreCommission;

  @NonNull
  public final TextView txMoreCredit;

  @NonNull
  public final TextView txMoreCredits;

  @NonNull
  public final TextView txMoreDebit;

  @NonNull
  public final TextView txMoreUpiRefund;

  @NonNull
  public final TextView txMoreWithdrawal;

  @NonNull
  public final TextView txRedeemMoney;

  @NonNull
  public final TextView txSubscribe;

  @NonNull
  public final TextView txUpiRefund;

  @NonNull
  public final TextView txUpiRefundTitle;

  @NonNull
  public final TextView txWalletBalance;

  @NonNull
  public final TextView txWithdrawal;

  @NonNull
  public final TextView txWithdrawalTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Adding a view means extending the field list, this parameter list and the bind call together,
   * in matching order.
   */
  private ActAdvisorPassbookBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardAePSWithdrawal, @NonNull CardView cardCommission,
      @NonNull CardView cardCredit, @NonNull CardView cardCredits, @NonNull CardView cardDebit,
      @NonNull CardView cardUpiRefund, @NonNull CardView cardWithdrawal,
      @NonNull ImageView imgAePSWithdrawal, @NonNull ImageView imgCommission,
      @NonNull ImageView imgCredit, @NonNull ImageView imgCredits, @NonNull ImageView imgDebit,
      @NonNull ImageView imgUpiRefund, @NonNull ImageView imgWithdrawal,
      @NonNull LinearLayout liAePSWithdrawalExtra, @NonNull LinearLayout liBottomLayout,
      @NonNull LinearLayout liCommissionExtra, @NonNull LinearLayout liCreditExtra,
      @NonNull LinearLayout liCredits, @NonNull LinearLayout liDebitExtra,
      @NonNull LinearLayout liMainLayout, @NonNull LinearLayout liUpiRefund,
      @NonNull LinearLayout liWithdrawalExtra, @NonNull NestedScrollView nestedView,
      @NonNull RecyclerView rvAePSWithdrawal, @NonNull RecyclerView rvCommission,
      @NonNull RecyclerView rvCredit, @NonNull RecyclerView rvCredits,
      @NonNull RecyclerView rvDebit, @NonNull RecyclerView rvUpiRefund,
      @NonNull RecyclerView rvWithdrawal, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView txAddMoney, @NonNull TextView txAePSWithdrawal,
      @NonNull TextView txAePSWithdrawalTitle, @NonNull TextView txCommission,
      @NonNull TextView txCommissionTitle, @NonNull TextView txCredit,
      @NonNull TextView txCreditTitle, @NonNull TextView txCredits,
      @NonNull TextView txCreditsTitle, @NonNull TextView txDebit, @NonNull TextView txDebitTitle,
      @NonNull TextView txIdeaRedeemMoney, @NonNull TextView txMoreAePSWithdrawal,
      @NonNull TextView txMoreCommission, @NonNull TextView txMoreCredit,
      @NonNull TextView txMoreCredits, @NonNull TextView txMoreDebit,
      @NonNull TextView txMoreUpiRefund, @NonNull TextView txMoreWithdrawal,
      @NonNull TextView txRedeemMoney, @NonNull TextView txSubscribe,
      @NonNull TextView txUpiRefund, @NonNull TextView txUpiRefundTitle,
      @NonNull TextView txWalletBalance, @NonNull TextView txWithdrawal,
      @NonNull TextView txWithdrawalTitle) {
    // Only assignments happen here; because the fields are final, a holder can read a view but
    // never swap it, and the references stay fixed to the views found at bind time even if the
    // tree changes later.
    this.rootView = rootView;
    this.cardAePSWithdrawal = cardAePSWithdrawal;
    this.cardCommission = cardCommission;
    this.cardCredit = cardCredit;
    this.cardCredits = cardCredits;
    this.cardDebit = cardDebit;
    this.cardUpiRefund = cardUpiRefund;
    this.cardWithdrawal = cardWithdrawal;
    this.imgAePSWithdrawal = imgAePSWithdrawal;
    this.imgCommission = imgCommission;
    this.imgCredit = imgCredit;
    this.imgCredits = imgCredits;
    this.imgDebit = imgDebit;
    this.imgUpiRefund = imgUpiRefund;
    this.imgWithdrawal = imgWithdrawal;
    this.liAePSWithdrawalExtra = liAePSWithdrawalExtra;
    this.liBottomLayout = liBottomLayout;
    this.liCommissionExtra = liCommissionExtra;
    this.liCreditExtra = liCreditExtra;
    this.liCredits = liCredits;
    this.liDebitExtra = liDebitExtra;
    this.liMainLayout = liMainLayout;
    this.liUpiRefund = liUpiRefund;
    this.liWithdrawalExtra = liWithdrawalExtra;
    this.nestedView = nestedView;
    this.rvAePSWithdrawal = rvAePSWithdrawal;
    this.rvCommission = rvCommission;
    this.rvCredit = rvCredit;
    this.rvCredits = rvCredits;
    this.rvDebit = rvDebit;
    this.rvUpiRefund = rvUpiRefund;
    this.rvWithdrawal = rvWithdrawal;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txAddMoney = txAddMoney;
    this.txAePSWithdrawal = txAePSWithdrawal;
    this.txAePSWithdrawalTitle = txAePSWithdrawalTitle;
    this.txCommission = txCommission;
    this.txCommissionTitle = txCommissionTitle;
    this.txCredit = txCredit;
    this.txCreditTitle = txCreditTitle;
    this.txCredits = txCredits;
    this.txCreditsTitle = txCreditsTitle;
    this.txDebit = txDebit;
    this.txDebitTitle = txDebitTitle;
    this.txIdeaRedeemMoney = txIdeaRedeemMoney;
    this.txMoreAePSWithdrawal = txMoreAePSWithdrawal;
    this.txMoreCommission = txMoreCommission;
    this.txMoreCredit = txMoreCredit;
    this.txMoreCredits = txMoreCredits;
    this.txMoreDebit = txMoreDebit;
    this.txMoreUpiRefund = txMoreUpiRefund;
    this.txMoreWithdrawal = txMoreWithdrawal;
    this.txRedeemMoney = txRedeemMoney;
    this.txSubscribe = txSubscribe;
    this.txUpiRefund = txUpiRefund;
    this.txUpiRefundTitle = txUpiRefundTitle;
    this.txWalletBalance = txWalletBalance;
    this.txWithdrawal = txWithdrawal;
    this.txWithdrawalTitle = txWithdrawalTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout type, so callers get
   * layout-specific methods without a cast; this is the view a caller puts on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams; the root
   * gets default params when it is later added to a container.
   */
  @NonNull
  public static ActAdvisorPassbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always calls the inflater with attachToRoot false but still passes parent, so the inflater can
   * build the root's LayoutParams from the parent's type, and then attaches by hand. If the
   * inflater attached, it would return parent instead of the layout's root, and bind would search
   * from the wrong view.
   */
  @NonNull
  public static ActAdvisorPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_advisor_passbook, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly;
    // with null, the call throws before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation succeeding does not mean binding will: a layout lacking any required ID throws
    // from bind here.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout containing these IDs, whether it was
   * inflated by this class or elsewhere. Each step stores the ID in id before searching, so when a
   * lookup returns null and breaks out of the labelled block, id still holds exactly that ID for
   * the error path. Example: if card_AePS_withdrawal is found but card_commission is not, id
   * equals R.id.card_commission at the break, the message names it, and nothing after it is
   * searched.
   */
  @NonNull
  public static ActAdvisorPassbookBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every null check one shared exit to the error code after it;
    // success returns from inside, so falling out of the block always means a missing view. The
    // label and the String local both named missingId do not clash, because Java keeps labels in
    // their own namespace.
    missingId: {
      id = R.id.card_AePS_withdrawal;
      // findViewById checks rootView itself and its descendants and returns the first match. The
      // declared local type sets the cast, so a view with this ID but of another class throws
      // ClassCastException at this assignment instead of the missing-ID error.
      CardView cardAePSWithdrawal = rootView.findViewById(id);
      if (cardAePSWithdrawal == null) {
        break missingId;
      }

      id = R.id.card_commission;
      CardView cardCommission = rootView.findViewById(id);
      if (cardCommission == null) {
        break missingId;
      }

      id = R.id.card_credit;
      CardView cardCredit = rootView.findViewById(id);
      if (cardCredit == null) {
        break missingId;
      }

      id = R.id.card_credits;
      CardView cardCredits = rootView.findViewById(id);
      if (cardCredits == null) {
        break missingId;
      }

      id = R.id.card_debit;
      CardView cardDebit = rootView.findViewById(id);
      if (cardDebit == null) {
        break missingId;
      }

      id = R.id.card_upi_refund;
      CardView cardUpiRefund = rootView.findViewById(id);
      if (cardUpiRefund == null) {
        break missingId;
      }

      id = R.id.card_withdrawal;
      CardView cardWithdrawal = rootView.findViewById(id);
      if (cardWithdrawal == null) {
        break missingId;
      }

      // Lookup order only affects reporting: when several IDs are absent, the one earliest in this
      // sequence is named, and no later one is searched.
      id = R.id.imgAePSWithdrawal;
      ImageView imgAePSWithdrawal = rootView.findViewById(id);
      if (imgAePSWithdrawal == null) {
        break missingId;
      }

      id = R.id.imgCommission;
      ImageView imgCommission = rootView.findViewById(id);
      if (imgCommission == null) {
        break missingId;
      }

      id = R.id.imgCredit;
      ImageView imgCredit = rootView.findViewById(id);
      if (imgCredit == null) {
        break missingId;
      }

      id = R.id.imgCredits;
      ImageView imgCredits = rootView.findViewById(id);
      if (imgCredits == null) {
        break missingId;
      }

      id = R.id.imgDebit;
      ImageView imgDebit = rootView.findViewById(id);
      if (imgDebit == null) {
        break missingId;
      }

      id = R.id.imgUpiRefund;
      ImageView imgUpiRefund = rootView.findViewById(id);
      if (imgUpiRefund == null) {
        break missingId;
      }

      id = R.id.imgWithdrawal;
      ImageView imgWithdrawal = rootView.findViewById(id);
      if (imgWithdrawal == null) {
        break missingId;
      }

      id = R.id.liAePSWithdrawalExtra;
      LinearLayout liAePSWithdrawalExtra = rootView.findViewById(id);
      if (liAePSWithdrawalExtra == null) {
        break missingId;
      }

      id = R.id.liBottomLayout;
      LinearLayout liBottomLayout = rootView.findViewById(id);
      if (liBottomLayout == null) {
        break missingId;
      }

      id = R.id.liCommissionExtra;
      LinearLayout liCommissionExtra = rootView.findViewById(id);
      if (liCommissionExtra == null) {
        break missingId;
      }

      id = R.id.liCreditExtra;
      LinearLayout liCreditExtra = rootView.findViewById(id);
      if (liCreditExtra == null) {
        break missingId;
      }

      id = R.id.liCredits;
      LinearLayout liCredits = rootView.findViewById(id);
      if (liCredits == null) {
        break missingId;
      }

      id = R.id.liDebitExtra;
      LinearLayout liDebitExtra = rootView.findViewById(id);
      if (liDebitExtra == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.liUpiRefund;
      LinearLayout liUpiRefund = rootView.findViewById(id);
      if (liUpiRefund == null) {
        break missingId;
      }

      id = R.id.liWithdrawalExtra;
      LinearLayout liWithdrawalExtra = rootView.findViewById(id);
      if (liWithdrawalExtra == null) {
        break missingId;
      }

      // Lookups are independent of each other: nothing checks that nestedView holds the lists or
      // that any view sits inside another, only that each ID is present under rootView with a
      // compatible class.
      id = R.id.nestedView;
      NestedScrollView nestedView = rootView.findViewById(id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.rvAePSWithdrawal;
      RecyclerView rvAePSWithdrawal = rootView.findViewById(id);
      if (rvAePSWithdrawal == null) {
        break missingId;
      }

      id = R.id.rvCommission;
      RecyclerView rvCommission = rootView.findViewById(id);
      if (rvCommission == null) {
        break missingId;
      }

      id = R.id.rvCredit;
      RecyclerView rvCredit = rootView.findViewById(id);
      if (rvCredit == null) {
        break missingId;
      }

      id = R.id.rvCredits;
      RecyclerView rvCredits = rootView.findViewById(id);
      if (rvCredits == null) {
        break missingId;
      }

      id = R.id.rvDebit;
      RecyclerView rvDebit = rootView.findViewById(id);
      if (rvDebit == null) {
        break missingId;
      }

      id = R.id.rvUpiRefund;
      RecyclerView rvUpiRefund = rootView.findViewById(id);
      if (rvUpiRefund == null) {
        break missingId;
      }

      id = R.id.rvWithdrawal;
      RecyclerView rvWithdrawal = rootView.findViewById(id);
      if (rvWithdrawal == null) {
        break missingId;
      }

      // bind matches by R.id, not by field name, so this field keeps its camelCase name while the
      // layout ID is swipe_refresh_layout; renaming the ID in the layout means changing this
      // reference too.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // From here every lookup is a TextView, and any subclass of TextView, such as Button or
      // EditText, with the matching ID also passes the cast.
      id = R.id.txAddMoney;
      TextView txAddMoney = rootView.findViewById(id);
      if (txAddMoney == null) {
        break missingId;
      }

      id = R.id.txAePSWithdrawal;
      TextView txAePSWithdrawal = rootView.findViewById(id);
      if (txAePSWithdrawal == null) {
        break missingId;
      }

      id = R.id.txAePSWithdrawalTitle;
      TextView txAePSWithdrawalTitle = rootView.findViewById(id);
      if (txAePSWithdrawalTitle == null) {
        break missingId;
      }

      id = R.id.txCommission;
      TextView txCommission = rootView.findViewById(id);
      if (txCommission == null) {
        break missingId;
      }

      id = R.id.txCommissionTitle;
      TextView txCommissionTitle = rootView.findViewById(id);
      if (txCommissionTitle == null) {
        break missingId;
      }

      id = R.id.txCredit;
      TextView txCredit = rootView.findViewById(id);
      if (txCredit == null) {
        break missingId;
      }

      id = R.id.txCreditTitle;
      TextView txCreditTitle = rootView.findViewById(id);
      if (txCreditTitle == null) {
        break missingId;
      }

      id = R.id.txCredits;
      TextView txCredits = rootView.findViewById(id);
      if (txCredits == null) {
        break missingId;
      }

      id = R.id.txCreditsTitle;
      TextView txCreditsTitle = rootView.findViewById(id);
      if (txCreditsTitle == null) {
        break missingId;
      }

      id = R.id.txDebit;
      TextView txDebit = rootView.findViewById(id);
      if (txDebit == null) {
        break missingId;
      }

      id = R.id.txDebitTitle;
      TextView txDebitTitle = rootView.findViewById(id);
      if (txDebitTitle == null) {
        break missingId;
      }

      // No field here is optional: each ID, including these extra labels, must exist or bind
      // throws, so removing a view from the layout requires removing its field and its lookup too.
      id = R.id.txIdeaRedeemMoney;
      TextView txIdeaRedeemMoney = rootView.findViewById(id);
      if (txIdeaRedeemMoney == null) {
        break missingId;
      }

      id = R.id.txMoreAePSWithdrawal;
      TextView txMoreAePSWithdrawal = rootView.findViewById(id);
      if (txMoreAePSWithdrawal == null) {
        break missingId;
      }

      id = R.id.txMoreCommission;
      TextView txMoreCommission = rootView.findViewById(id);
      if (txMoreCommission == null) {
        break missingId;
      }

      id = R.id.txMoreCredit;
      TextView txMoreCredit = rootView.findViewById(id);
      if (txMoreCredit == null) {
        break missingId;
      }

      id = R.id.txMoreCredits;
      TextView txMoreCredits = rootView.findViewById(id);
      if (txMoreCredits == null) {
        break missingId;
      }

      id = R.id.txMoreDebit;
      TextView txMoreDebit = rootView.findViewById(id);
      if (txMoreDebit == null) {
        break missingId;
      }

      id = R.id.txMoreUpiRefund;
      TextView txMoreUpiRefund = rootView.findViewById(id);
      if (txMoreUpiRefund == null) {
        break missingId;
      }

      id = R.id.txMoreWithdrawal;
      TextView txMoreWithdrawal = rootView.findViewById(id);
      if (txMoreWithdrawal == null) {
        break missingId;
      }

      id = R.id.txRedeemMoney;
      TextView txRedeemMoney = rootView.findViewById(id);
      if (txRedeemMoney == null) {
        break missingId;
      }

      id = R.id.txSubscribe;
      TextView txSubscribe = rootView.findViewById(id);
      if (txSubscribe == null) {
        break missingId;
      }

      id = R.id.txUpiRefund;
      TextView txUpiRefund = rootView.findViewById(id);
      if (txUpiRefund == null) {
        break missingId;
      }

      id = R.id.txUpiRefundTitle;
      TextView txUpiRefundTitle = rootView.findViewById(id);
      if (txUpiRefundTitle == null) {
        break missingId;
      }

      id = R.id.txWalletBalance;
      TextView txWalletBalance = rootView.findViewById(id);
      if (txWalletBalance == null) {
        break missingId;
      }

      id = R.id.txWithdrawal;
      TextView txWithdrawal = rootView.findViewById(id);
      if (txWithdrawal == null) {
        break missingId;
      }

      id = R.id.txWithdrawalTitle;
      TextView txWithdrawalTitle = rootView.findViewById(id);
      if (txWithdrawalTitle == null) {
        break missingId;
      }

      // Reached only when all 58 lookups returned non-null; the cast still throws
      // ClassCastException if rootView is not a RelativeLayout, even with every ID present.
      return new ActAdvisorPassbookBinding((RelativeLayout) rootView, cardAePSWithdrawal,
          cardCommission, cardCredit, cardCredits, cardDebit, cardUpiRefund, cardWithdrawal,
          imgAePSWithdrawal, imgCommission, imgCredit, imgCredits, imgDebit, imgUpiRefund,
          imgWithdrawal, liAePSWithdrawalExtra, liBottomLayout, liCommissionExtra, liCreditExtra,
          liCredits, liDebitExtra, liMainLayout, liUpiRefund, liWithdrawalExtra, nestedView,
          rvAePSWithdrawal, rvCommission, rvCredit, rvCredits, rvDebit, rvUpiRefund, rvWithdrawal,
          swipeRefreshLayout, txAddMoney, txAePSWithdrawal, txAePSWithdrawalTitle, txCommission,
          txCommissionTitle, txCredit, txCreditTitle, txCredits, txCreditsTitle, txDebit,
          txDebitTitle, txIdeaRedeemMoney, txMoreAePSWithdrawal, txMoreCommission, txMoreCredit,
          txMoreCredits, txMoreDebit, txMoreUpiRefund, txMoreWithdrawal, txRedeemMoney, txSubscribe,
          txUpiRefund, txUpiRefundTitle, txWalletBalance, txWithdrawal, txWithdrawalTitle);
    }
    // Turns the numeric ID left by the last break into its full resource name, of the form
    // package:id/entry, such as one ending in id/card_commission in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result true, so a bad layout fails
    // once, here, rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
