/*
 * Describes timed media by duration and type code and checks whether a media item has a first
 * session to play.
 */
package cafebabe;

public interface TimedMedia {
   int getDuration();
   int getMediaType();

   /**
    * Type 1 is cast to TimedActionSequence and needs its first step's session; type 2 is cast to
    * MultiTrackMedia and needs the first track's first item's session; null or any other type is
    * not playable.
    */
   static boolean isPlayable(TimedMedia timedMedia) {
      if (timedMedia == null) {
         return false;
      } else if (1 == timedMedia.getMediaType()) {
         TimedActionSequence timedActionSequence = (TimedActionSequence) timedMedia;
         return timedActionSequence.steps != null && timedActionSequence.steps.size() >= 1 && timedActionSequence.steps.get(0).session != null;
      } else if (2 != timedMedia.getMediaType()) {
         return false;
      } else {
         MultiTrackMedia multiTrackMedia = (MultiTrackMedia) timedMedia;
         return multiTrackMedia.items != null && multiTrackMedia.items.size() >= 1 && multiTrackMedia.items.get(0).items != null && multiTrackMedia.items.get(0).items.size() >= 1 && multiTrackMedia.items.get(0).items.get(0).session != null;
      }
   }
}
