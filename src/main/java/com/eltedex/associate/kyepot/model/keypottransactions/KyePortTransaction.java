/*
 * Wraps the docs array of a JSON payload as a list of KyePortTransactionList entries, for Gson to
 * fill or write.
 */
package com.eltedex.associate.kyepot.model.keypottransactions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KyePortTransaction {
   /**
    * The constructor and setter store the list as given, without copying it.
    */
   @SerializedName("docs")
    private List<KyePortTransactionList> docs;

    public KyePortTransaction(List<KyePortTransactionList> docs) {
        this.docs = docs;
    }

    public List<KyePortTransactionList> getDocs() {
        return docs;
    }

    public void setDocs(List<KyePortTransactionList> docs) {
        this.docs = docs;
    }
}
