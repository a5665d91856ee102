/*
 * Times one labelled operation and writes begin and end lines to logcat at error level, and also
 * to the file logger when one is configured. A line has the form [PERF][owner hash][B or
 * E][label][detail]. End lines add the elapsed milliseconds in parentheses, followed by "slow"
 * when the time exceeds 500. begin or beginWithDetail must run before end or endWithDetail,
 * because startTime starts at 0.
 */
package unnamed;

import android.util.Log;

public class PerfTimer {

      public String tag;

      public Object owner;

      public String label;

      public long startTime;

      public FileLogger logger;

      public PerfTimer(String tag, Object owner, String label){
      super();
      this.tag = tag;
      this.owner = owner;
      this.label = label;
      // The logger may be null, and logMessage then writes to logcat only.
      this.logger = LogConfig.getInstance().getFileLogger();
      }

      /** 开始执行方法，记录开始时间 */
      public void begin(){
      startTime = System.currentTimeMillis();
      StringBuilder sb = new StringBuilder();
      sb.append("[PERF]").append("[").append(identityHex()).append("]").append("[B]").append("[").append(label).append("]")
        .append("[]");
      logMessage(sb.toString());
      }

      /** 开始执行方法，记录开始时间 与begin相比  增加详细信息*/
      public void beginWithDetail(String detailMessage){
      startTime = System.currentTimeMillis();
      StringBuilder sb = new StringBuilder();
      sb.append("[PERF]").append("[").append(identityHex()).append("]").append("[B]").append("[").append(label).append("]")
        .append("[").append(detailMessage).append("]");
      logMessage(sb.toString());
      }


      /**
      * 结束方法执行，记录耗时
      * 单位：毫秒
      * [PERF] - 耗时操作的前缀
      * [owner's hashcode] - 操作对象的hashcode
      * [E] - 表示操作结束
      * [label] - 进行的操作
      **/ 
      public void end(){
      long endTime = System.currentTimeMillis();
      // Elapsed time is the wall-clock difference from the last begin call.
      long spentTime = endTime - startTime;

      StringBuilder sb = new StringBuilder();
      sb.append("[PERF]").append("[").append(identityHex()).append("]").append("[E]").append("[").append(label).append("]")
        .append("[]").append("(").append(spentTime).append(")");
      logWithThreshold(sb.toString(), spentTime);
      }

      /** 结束方法执行 ，与end相比携带详细信息*/
      public void endWithDetail(String detailMessage){
      long endTime = System.currentTimeMillis();
      long spentTime = endTime - startTime;

      StringBuilder sb = new StringBuilder();
      sb.append("[PERF]").append("[").append(identityHex()).append("]").append("[E]").append("[").append(label).append("]")
        .append("[").append(detailMessage).append("]").append("(").append(spentTime).append(")");
      logWithThreshold(sb.toString(), spentTime);
      }

      /** correspond to object.toString when no toString existed */
      public final String identityHex() {
      // The owner must be non-null, or hashCode throws NullPointerException.
      return Integer.toHexString(owner.hashCode());
      }

      public final void logMessage(String message){
      // 同时输出到 logcat 和日志文件
      Log.e(tag, message);
      if(logger != null){
      logger.logD(tag, message);
      }
      }

      /**
      * 写入log，花费时间超过 500 毫秒时在末尾追加 slow
      * 
      * @param message
      *            组装的message
      * @param fees
      *            检测方法执行花费时间
      */
      public final void logWithThreshold(String message, long fees) {
      // The threshold is strict: 500 ms logs normally, while 620 ms produces a line ending
      // "(620)slow", with no space before slow.
      if (fees > 500){
      logMessage(message + "slow");
      }else{
      logMessage(message);
      }
      }
}
