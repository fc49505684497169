/*
 * Builds the ObjectBox schema for six entities and hands it to a BoxStoreBuilder. buildModelBytes
 * sets the model-wide last entity, index and relation ids, then calls one define method per
 * entity. Each define method opens an entity on the shared ModelBuilder, declares its id, uid and
 * properties, and closes it with entityDone before the next one begins. buildModel wraps the
 * resulting bytes in a BoxStoreBuilder and registers the matching generated entity info instances,
 * which the caller then configures and builds into a store.
 */
package objectbox.schema;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

import religious.connect.app.ObjectBoxPackage.EntityPackage.DownloadQueueDoamain_;
import religious.connect.app.ObjectBoxPackage.EntityPackage.DownloadedVideosPojo_;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadChildPojo_;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadParentPojo_;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadQueuePojo_;
import religious.connect.app.nui2.notification.pojos.NotificationPojo_;

public class ObjectBoxInitializer {
  private static void defineDownloadChildPojo(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DownloadChildPojo");
    // The entity id and uid pair, not the name string, is what stored data is matched against.
    // Both numbers must stay the same from build to build for an existing store to open with its
    // data.
    entityBuilder.id(4, 419682472354647833L).lastPropertyId(31, 7998226564180528564L);
    entityBuilder.flags(1);
    // Every entity's "id" property takes property id 1. Its flags value differs between entities:
    // 131 here, and 129 in NotificationPojo and DownloadQueueDoamain.
    entityBuilder.property("id", 6).id(1, 4791855696071567289L).flags(131);
    entityBuilder.property("parentMediaId", 9).id(2, 7383357956538920289L);
    entityBuilder.property("seasonNumber", 9).id(3, 3659466727282173712L);
    entityBuilder.property("episodeNumber", 5).id(4, 7078317256415556880L).flags(4);
    entityBuilder.property("episodeId", 9).id(5, 723227436525545626L);
    entityBuilder.property("episodeTitle", 9).id(6, 1884717235026005985L);
    entityBuilder.property("duration", 9).id(7, 7481359945454667129L);
    entityBuilder.property("landScapeImageUrl", 9).id(8, 5938678391380593604L);
    entityBuilder.property("portraitPosterUrl", 9).id(9, 651291897834118278L);
    entityBuilder.property("parentMediaTitle", 9).id(10, 5361540776714154085L);
    entityBuilder.property("episodeMediaUrl", 9).id(11, 1675530506062340325L);
    entityBuilder.property("totalDownloadedMedia", 5).id(12, 6681374709291879737L).flags(4);
    entityBuilder.property("isAllDownloadCompleted", 1).id(13, 2100001933543384683L).flags(4);
    entityBuilder.property("progress", 5).id(14, 2001426697084713768L).flags(4);
    entityBuilder.property("episodeDuration", 8).id(15, 5855619273596725730L).flags(2);
    entityBuilder.property("downloadRequestEventPojo", 9).id(16, 4170743113836585727L);
    entityBuilder.property("groupId", 5).id(17, 4126211359668448859L).flags(4);
    entityBuilder.property("isInProgress", 1).id(18, 3386653966790906370L).flags(4);
    entityBuilder.property("isPause", 1).id(19, 7097976754116451227L).flags(4);
    entityBuilder.property("isCurrentlyDownloading", 1).id(20, 2480468564755039459L).flags(4);
    entityBuilder.property("userId", 9).id(21, 5114839807415740815L);
    entityBuilder.property("canvasCode", 9).id(22, 8365470335253729520L);
    entityBuilder.property("mediaType", 9).id(23, 3732615110845259125L);
    entityBuilder.property("mediaContentPojo", 9).id(24, 4714651487475684645L);
    entityBuilder.property("mediaMainType", 9).id(25, 8801341205016063014L);
    entityBuilder.property("seekTime", 6).id(26, 5619702907709065749L).flags(2);
    entityBuilder.property("playTimeDuration", 6).id(27, 6680901071830863950L).flags(2);
    entityBuilder.property("mwTrackPojo", 9).id(30, 5747007489309999704L);
    entityBuilder.property("episodePojo", 9).id(31, 7998226564180528564L);
    entityBuilder.entityDone();
  }

  private static void defineDownloadParentPojo(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DownloadParentPojo");
    entityBuilder.id(5, 4957454717520060495L).lastPropertyId(29, 3505444370148536718L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 1848267970036087603L).flags(131);
    entityBuilder.property("parentMediaId", 9).id(2, 3397380898327660139L);
    entityBuilder.property("parentLandscapePosterUrl", 9).id(3, 3392747464972469855L);
    entityBuilder.property("parentPortraitPosterUrl", 9).id(4, 1990130928917239647L);
    entityBuilder.property("genresList", 9).id(5, 6045440333388701794L);
    entityBuilder.property("parentMediaTitle", 9).id(6, 8288513523751154069L);
    entityBuilder.property("duration", 8).id(7, 8327853636196491783L).flags(2);
    entityBuilder.property("seasonCount", 9).id(8, 2923126607229379618L);
    entityBuilder.property("episodeCount", 9).id(9, 5525092533697081958L);
    entityBuilder.property("mediaFileUrl", 9).id(10, 7928425790038511374L);
    entityBuilder.property("progress", 5).id(11, 8717114816719485672L).flags(4);
    entityBuilder.property("singleMedia", 1).id(12, 8811255804816975292L).flags(4);
    entityBuilder.property("isDownloadCompleted", 1).id(13, 4590821395407216222L).flags(4);
    entityBuilder.property("groupDownloadId", 5).id(14, 575408905758480660L).flags(4);
    entityBuilder.property("downloadRequestEventPojo", 9).id(15, 2237012268930622539L);
    entityBuilder.property("totalDownloadMediaCountSingleMedia", 5).id(16, 3900974740217440760L).flags(4);
    entityBuilder.property("isPause", 1).id(17, 2885447366768280896L).flags(4);
    entityBuilder.property("isCurrentlyDownloading", 1).id(18, 8349081482553310936L).flags(4);
    entityBuilder.property("userId", 9).id(19, 7534798730520731496L);
    entityBuilder.property("canvasCode", 9).id(20, 8633315392026548962L);
    entityBuilder.property("mediaType", 9).id(21, 5987365103955944143L);
    entityBuilder.property("mediaContentPojo", 9).id(22, 7695861490319829381L);
    entityBuilder.property("mediaMainType", 9).id(23, 4541191956638546690L);
    entityBuilder.property("seekTime", 6).id(24, 5081312680419912716L).flags(2);
    entityBuilder.property("playTimeDuration", 6).id(25, 1996764747039002419L).flags(2);
    entityBuilder.property("mwMediaPojo", 9).id(28, 4981557642867325401L);
    entityBuilder.property("mediaDetailsPojo", 9).id(29, 3505444370148536718L);
    entityBuilder.entityDone();
  }

  /**
   * The name string "DownloadQueueDoamain" must stay as written, because it has to agree with the
   * DownloadQueueDoamain_ info registered in buildModel. Declares 4 properties with ids 1, 5, 6
   * and 7, and lastPropertyId 7 matches posterUrl.
   */
  private static void defineDownloadQueueDomain(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DownloadQueueDoamain");
    entityBuilder.id(1, 74091503051501439L).lastPropertyId(7, 7713602804047101026L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 2064832540652662139L).flags(129);
    entityBuilder.property("taskId", 5).id(5, 5221770392156877936L).flags(4);
    entityBuilder.property("fileName", 9).id(6, 2244054902457028507L);
    entityBuilder.property("posterUrl", 9).id(7, 7713602804047101026L);
    entityBuilder.entityDone();
  }

  private static void defineDownloadQueuePojo(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DownloadQueuePojo");
    entityBuilder.id(6, 6225129347445622556L).lastPropertyId(12, 3868423295039829145L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 348947261048022951L).flags(131);
    entityBuilder.property("group_ID", 5).id(2, 4655210639983835383L).flags(4);
    entityBuilder.property("downloadFilePath", 9).id(3, 5810213408715026390L);
    entityBuilder.property("is_single_media", 1).id(4, 2778871086765619536L).flags(4);
    entityBuilder.property("downloadEventPojo", 9).id(5, 976188737021817322L);
    entityBuilder.property("is_parent_first_attempt", 1).id(6, 1954410833597715339L).flags(4);
    entityBuilder.property("download_media_type", 9).id(7, 923340366115770234L);
    entityBuilder.property("is_parent_media", 1).id(8, 6897361546983399134L).flags(4);
    entityBuilder.property("parentMediaId", 9).id(9, 8484428997345989687L);
    entityBuilder.property("episodId", 9).id(10, 7752206248680583462L);
    entityBuilder.property("downloadUrl", 9).id(11, 7667124317816274858L);
    entityBuilder.property("isActive", 1).id(12, 3868423295039829145L).flags(4);
    entityBuilder.entityDone();
  }

  /**
   * Property ids are declared out of order (1, 5, 2, 6, 7, 4, 8, 9). Since each property is tied
   * to stored values by its id and uid, reordering these lines changes nothing, but renumbering
   * does. The last id, 9, matches duration.
   */
  private static void defineDownloadedVideosPojo(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DownloadedVideosPojo");
    entityBuilder.id(3, 2052820598510127457L).lastPropertyId(9, 7800561990613068939L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 8790233785383239621L).flags(131);
    entityBuilder.property("movieId", 9).id(5, 3864351208068418508L);
    entityBuilder.property("downloadedVideoUrl", 9).id(2, 7136746433324235042L);
    entityBuilder.property("potraitImageUrl", 9).id(6, 6811158866451061485L);
    entityBuilder.property("landScapeImageUrl", 9).id(7, 4748315716128604332L);
    entityBuilder.property("movieDetails", 9).id(4, 1346588812336911932L);
    entityBuilder.property("censorRating", 9).id(8, 4787175978889292122L);
    entityBuilder.property("duration", 8).id(9, 7800561990613068939L).flags(4);
    entityBuilder.entityDone();
  }

  /**
   * Declares 6 properties with ids 1, 2, 5, 4, 6 and 7. Its entity id 7 is the highest in the
   * model, which is why buildModelBytes passes this same id and uid to lastEntityId.
   */
  private static void defineNotificationPojo(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NotificationPojo");
    entityBuilder.id(7, 3566256901208985056L).lastPropertyId(7, 1641348166059730174L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 8790239931599376503L).flags(129);
    entityBuilder.property("title", 9).id(2, 626801343571910631L);
    entityBuilder.property("body", 9).id(5, 6876249551082067171L);
    entityBuilder.property("isRead", 1).id(4, 7488486274145792150L).flags(4);
    entityBuilder.property("notificationType", 9).id(6, 565379129522013034L);
    entityBuilder.property("data", 9).id(7, 1641348166059730174L);
    entityBuilder.entityDone();
  }

  /**
   * Each __INSTANCE registered here corresponds to one define method in buildModelBytes, six in
   * each list, so an entity added to one place must be added to the other. The builder is returned
   * unbuilt so callers can set further options before building the store.
   */
  public static BoxStoreBuilder buildModel() {
    BoxStoreBuilder builder = new BoxStoreBuilder(buildModelBytes());
    builder.entity(NotificationPojo_.__INSTANCE);
    builder.entity(DownloadChildPojo_.__INSTANCE);
    builder.entity(DownloadQueuePojo_.__INSTANCE);
    builder.entity(DownloadParentPojo_.__INSTANCE);
    builder.entity(DownloadedVideosPojo_.__INSTANCE);
    builder.entity(DownloadQueueDoamain_.__INSTANCE);
    return builder;
  }

  private static byte[] buildModelBytes() {
    ModelBuilder modelBuilder = new ModelBuilder();
    modelBuilder.lastEntityId(7, 3566256901208985056L);
    modelBuilder.lastIndexId(0, 0L);
    modelBuilder.lastRelationId(0, 0L);
    // The define calls run in the same order as the registrations in buildModel. Each one finishes
    // its entity with entityDone before the next modelBuilder.entity call starts another.
    defineNotificationPojo(modelBuilder);
    defineDownloadChildPojo(modelBuilder);
    defineDownloadQueuePojo(modelBuilder);
    defineDownloadParentPojo(modelBuilder);
    defineDownloadedVideosPojo(modelBuilder);
    defineDownloadQueueDomain(modelBuilder);
    // build() serializes the finished model into the byte array that the BoxStoreBuilder
    // constructor takes.
    return modelBuilder.build();
  }
}
