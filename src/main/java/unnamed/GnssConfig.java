/*
 * Maps satellite ids to the number shown and to a constellation type, and returns fixed storage
 * paths for two settings and for USB updates.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class GnssConfig extends DefaultChannel {

   /**
    * Ranges are tested in order, so 160 falls into the first range and returns 0. For example, 165
    * gives 5, 201 gives 32, 100 gives 68, and 196 is returned unchanged.
    */
   public int getSatellitePrnForShow(int svId) {
      if (160 <= svId && svId <= 190) {
         return svId - 160;
      }

      if (200 <= svId) {
         return svId - 169;
      }

      if (97 <= svId && svId <= 160){
         return svId - 32;
      }

      return svId;
   }

   /**
    * Ids 97 to 159 and 191 to 199 fall through to GPS.
    */
   public int getSatelliteType(int svId) {
      if ((160 <= svId && svId <= 190) || 200 <= svId) {
         return SatelliteType.BEIDOU;
      }

      if (65 <= svId && svId <= 96) {
         return SatelliteType.GLONASS;
      }

      return SatelliteType.GPS;
   }

   public String getStringValue(int settingName) {
      switch (settingName) {
         case 40004:
         case 40005: {
            return "/storage/emulated/0";
         }
         default: {
            return super.getStringValue(settingName);
         }
      }
   }

   public List<String> getUsbUpdataPath() {
      return Collections.singletonList("/mnt/usbhost");
   }
}
