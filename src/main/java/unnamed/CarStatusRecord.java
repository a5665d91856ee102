/*
 * Holds one status record made of a name, a start and end time, and three integers. toString and
 * parse are inverse text forms joined by "::". A name that itself contains "::" does not survive
 * the round trip, because it splits into extra tokens.
 */
package unnamed;

import android.text.TextUtils;

public class CarStatusRecord {
   public String name = "";
   public long startTime = 0L;
   public long endTime = 0L;
   public int mode = 0;
   public int level = 0;
   public int flag = 0;

   public CarStatusRecord() {
   }

   /**
    * Returns null for empty text, for a field count other than six, or for any number that fails
    * to parse. For example, "car::100::200::1::2::3" fills all six fields. String.split drops
    * trailing empty tokens, so "car::1::2::3::4::" counts as five fields and is rejected.
    */
   public static CarStatusRecord parse(String text) {
      if(TextUtils.isEmpty(text)) {
         return null;
      } else {
         String[] tokens = text.split("::");
         if(tokens.length != 6) {
            return null;
         } else {
            try {
               CarStatusRecord record = new CarStatusRecord();
               record.name = tokens[0];
               record.startTime = Long.parseLong(tokens[1]);
               record.endTime = Long.parseLong(tokens[2]);
               record.mode = Integer.parseInt(tokens[3]);
               record.level = Integer.parseInt(tokens[4]);
               record.flag = Integer.parseInt(tokens[5]);
               return record;
            } catch (Exception e) {
               return null;
            }
         }
      }
   }

   public String toString() {
      return this.name + "::" + this.startTime + "::" + this.endTime + "::" + this.mode + "::" + this.level + "::" + this.flag;
   }
}
