/*
 * Represents text whose final string is produced only once a Context is supplied: the
 * implementations of invoke return a literal, a formatted string resource, a quantity string
 * resource, or an empty string. Callers can hold these values before resources are reachable and
 * resolve them later. Both resource variants catch any exception during lookup or formatting and
 * return an empty string.
 */
package br.gov.ba.sacdigital.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

public interface Text {
    java.lang.String invoke(Context context);


    /**
     * Because it is named String, it shadows java.lang.String inside this interface, which is why
     * the JDK type is written fully qualified throughout. It ignores the Context and keeps
     * identity equality.
     */
    class String implements Text {
        private final java.lang.String value;

        public String(java.lang.String value) {
            this.value = value;
        }

        public java.lang.String getValue() {
            return value;
        }

        public java.lang.String invoke(Context context) {
            return value;
        }
    }

    class Resource implements Text {
        private final int resId;
        private final Object[] formatArgs;

        public Resource(int resId, Object[] formatArgs) {
            this.resId = resId;
            this.formatArgs = formatArgs;
        }

        /**
         * An empty argument array makes invoke take the plain getString path.
         */
        public Resource(int resId) {
            this.resId = resId;
            formatArgs = new Object[0];
        }

        /**
         * Equal when resId matches and the argument arrays match element by element; two null
         * arrays also count as equal.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                br.gov.ba.sacdigital.util.Text.Resource that = (br.gov.ba.sacdigital.util.Text.Resource)o;
                if (this.resId != that.resId) {
                    return false;
                } else {
                    return Arrays.equals(this.formatArgs, that.formatArgs);
                }
            } else {
                return false;
            }
        }

        /**
         * Arrays.hashCode of an empty array is 1, so new Resource(5) hashes to 31*5+1 = 156,
         * consistent with equals.
         */
        public int hashCode() {
            int result = this.resId;
            result = 31 * result + Arrays.hashCode(this.formatArgs);
            return result;
        }

        public java.lang.String invoke(Context context) {
            try {
                int resId = this.resId;
                // The id-resolving branch is chosen by the array's runtime type: an Object[] that
                // merely holds Integers is formatted as-is.
                if (this.formatArgs != null && this.formatArgs.length > 0) {
                    // Integer arguments are string resource ids, resolved before formatting
                    if (formatArgs instanceof Integer[]) {
                        ArrayList<java.lang.String> args = new ArrayList<>();
                        for (int id : (Integer[])formatArgs){
                            args.add(context.getResources().getString(id));
                        }
                        return context.getResources().getString(resId, args.toArray());
                    }else{
                        return context.getResources().getString(resId, this.formatArgs);
                    }
                } else {
                    return context.getResources().getString(resId);
                }
            } catch (Exception ex) {
                // Any failure, such as an unknown id or a missing format argument, yields an empty
                // string.
                return "";
            }
        }
    }

    /**
     * quantity only chooses the plural form; it appears in the text only if it is also placed in
     * formatArgs.
     */
    class PluralsResource implements Text {
        private final int resId;
        private final int quantity;
        private final Object[] formatArgs;

        public PluralsResource(int resId, int quantity, Object[] formatArgs) {
            this.resId = resId;
            this.quantity = quantity;
            this.formatArgs = formatArgs;
        }

        public PluralsResource(int resId, int quantity) {
            this.resId = resId;
            this.quantity = quantity;
            formatArgs = new Object[0];
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            br.gov.ba.sacdigital.util.Text.PluralsResource that = (br.gov.ba.sacdigital.util.Text.PluralsResource) o;

            if (resId != that.resId) return false;
            if (quantity != that.quantity) return false;
            return Arrays.equals(formatArgs, that.formatArgs);
        }

        public int hashCode() {
            int result = resId;
            result = 31 * result + quantity;
            result = 31 * result + Arrays.hashCode(formatArgs);
            return result;
        }

        public java.lang.String invoke(Context context) {
            try {
                return context.getResources().getQuantityString(this.resId, this.quantity, this.formatArgs);
            } catch (Exception ex) {
                return "";
            }

        }
    }

    /**
     * Always yields the empty string; instances compare by identity.
     */
    class Empty implements Text {

        @Override
        public java.lang.String invoke(Context context) {
            return "";
        }
    }
}
