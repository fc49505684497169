/*
 * Declares a Guava TypeToken subclass that captures the generic type ArrayList<CountryISDPojo>, so
 * Gson can build a typed country list.
 */
package religious.connect.app.nui2.liveDarshanScreen.donationScreen

import com.google.common.reflect.TypeToken
import religious.connect.app.nui2.LoginAndRegistration.LoginScreenNew.pojos.CountryISDPojo

class CountryListTypeToken : TypeToken<ArrayList<CountryISDPojo>>()
