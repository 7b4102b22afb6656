/*
 * A mutable pair of a float sample and a long time stamp that is compared and hashed by both
 * fields and printed with the time first.
 */
package unnamed;

public final class DataPointAtTime {
   public float dataPoint;
   public long time;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DataPointAtTime)) {
         return false;
      } else {
         DataPointAtTime that = (DataPointAtTime)other;
         // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which keeps
         // equals consistent with Float.hashCode.
         return this.time != that.time ? false : Float.compare(this.dataPoint, that.dataPoint) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.dataPoint) + Long.hashCode(this.time) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DataPointAtTime(time=");
      builder.append(this.time);
      builder.append(", dataPoint=");
      return Formatter.closeWith(builder, this.dataPoint, ')');
   }
}
