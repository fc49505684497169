/*
 * Gson TypeToken subclass whose getType() yields PageableResponse<RentedMediaResponse>, so Gson
 * can parse a page of rented media with its generic element type intact.
 */
package religious.connect.app.nui2.mySyriRo;

import com.google.gson.reflect.TypeToken;

import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;
import religious.connect.app.nui2.mySyriRo.pojos.RentedMediaResponse;

class RentedMediaPageToken extends TypeToken<PageableResponse<RentedMediaResponse>> {
    final SyriRoActivity activity;

    RentedMediaPageToken(SyriRoActivity activity) {
        this.activity = activity;

    }

}
