// Stand-in for the app store's in-app billing, which can't be had here. It answers unpaid: nothing is bought, and
// a purchase does not go through. Only a test's own call to setPurchasedForTest makes it answer bought.
package billing;

public final class InAppBilling {
    private static boolean purchased;

    public static boolean isPurchased(String productId) {
        return purchased;
    }

    /** Asks the store to buy the product; returns whether the purchase went through. */
    public static boolean purchase(String productId) {
        return false;
    }

    public static void setPurchasedForTest(boolean value) {
        purchased = value;
    }
}
