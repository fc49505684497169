package religious.connect.app.nui2.liveDarshanScreen.quadaNexScreen.pojos;

/**
 * The "latLong" object of a temple's info, deserialized by Gson. No screen reads its coordinates
 * yet, so it carries no fields.
 */
public class TempleLatLong {
}
