/*
 * Wraps a list of pricing tiers with the number of hours a rented media stays available.
 */
package religious.connect.app.nui2.payPerViewScreen.pojos;

import java.util.List;

public class NordeNixPricingCompleteResponse {

    Integer rentMediaExpireHours;

    List<NordeNixPricingResponse> tiers;


    /**
     * Returns -1 when the hours are absent, so callers get a plain int and must treat -1 as "not
     * given".
     */
    public int getRentMediaExpireHours() {
        if (rentMediaExpireHours == null) return -1;
        return rentMediaExpireHours;
    }

    public List<NordeNixPricingResponse> getTiers() {
        return tiers;
    }

    public void setRentMediaExpireHours(Integer rentMediaExpireHours) {
        this.rentMediaExpireHours = rentMediaExpireHours;
    }

    public void setTiers(List<NordeNixPricingResponse> tiers) {
        this.tiers = tiers;
    }
}
