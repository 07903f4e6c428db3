/*
 * Holds a list of banks, each with a name and an img string, exposed only through getters.
 */
package com.eltedex.associate.aeps.model.aepsBanks;

import java.util.List;

public class BankResults {
    private List<Bank> docs;

    public List<Bank> getDocs() {
        return docs;
    }

    public static class Bank {
        private String name;
        private String img;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
