/*
 * Runs one of four coroutine bodies chosen by mode. Mode 0 fetches announcement JSON, mode 3
 * fetches tutorial JSON, and modes 1 and 2 turn a ProcessState or ServiceState into a boolean.
 * invoke calls create to get a fresh instance holding the argument, then runs that instance's
 * invokeSuspend at once. Each fetch makes one blocking HTTP GET with 3-second timeouts, reads the
 * body as UTF-8, parses it with org.json, and fills blank fields with defaults. Errors inside a
 * request are caught: the announcement becomes null and the tutorial becomes an empty
 * TutorialContent.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;

import org.json.JSONObject;

public final class RemoteContentFetcher extends CoroutineLambda implements Function2 {
   /**
    * Set by create and read back in invokeSuspend. It holds a CoroutineScope, ProcessState or
    * ServiceState depending on mode.
    */
   public Object argument;
   public final int mode;

   /**
    * arity goes to CoroutineLambda, and create always passes 2.
    */
   public RemoteContentFetcher(int arity, Continuation completion, int mode) {
      super(arity, completion);
      this.mode = mode;
   }

   /**
    * Binds the input to a new instance through create, then runs it at once with Unit.INSTANCE as the result.
    * The input must have the type its mode casts to, or a ClassCastException is thrown.
    */
   @Override
   public final Object invoke(Object input, Object completion) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      switch(mode) {
         case 0:
            CoroutineScope scope = (CoroutineScope)input;
            return ((RemoteContentFetcher)this.create((Resumable)completion, scope)).invokeSuspend(unit);
         case 1:
            ProcessState processState = (ProcessState)input;
            return ((RemoteContentFetcher)this.create((Resumable)completion, processState)).invokeSuspend(unit);
         case 2:
            ServiceState serviceState = (ServiceState)input;
            return ((RemoteContentFetcher)this.create((Resumable)completion, serviceState)).invokeSuspend(unit);
         default:
            CoroutineScope defaultScope = (CoroutineScope)input;
            return ((RemoteContentFetcher)this.create((Resumable)completion, defaultScope)).invokeSuspend(unit);
      }
   }

   /**
    * Each call returns a new instance, so arguments are not shared between runs. The default
    * branch fixes mode at 3, so any mode above 2 produces a mode-3 copy.
    */
   @Override
   public final Resumable create(Resumable completion, Object argument) {
      switch(this.mode) {
         case 0:
            RemoteContentFetcher announcementFetcher = new RemoteContentFetcher(2, completion, 0);
            announcementFetcher.argument = argument;
            return announcementFetcher;
         case 1:
            RemoteContentFetcher processFetcher = new RemoteContentFetcher(2, completion, 1);
            processFetcher.argument = argument;
            return processFetcher;
         case 2:
            RemoteContentFetcher serviceFetcher = new RemoteContentFetcher(2, completion, 2);
            serviceFetcher.argument = argument;
            return serviceFetcher;
         default:
            RemoteContentFetcher tutorialFetcher = new RemoteContentFetcher(2, completion, 3);
            tutorialFetcher.argument = argument;
            return tutorialFetcher;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int mode = this.mode;
      switch(mode) {
         case 0: {
            CoroutineScope scope = (CoroutineScope)this.argument;
            // Rethrows a failed resume result before any network work starts.
            ResultChecks.throwOnFailure(result);
            Object announcement;
            try {
               // Blocks the calling thread. Connect and read each time out after 3000 ms, and the
               // timeout exception is caught below.
               URLConnection urlConnection = (new URL("https://api.vendor.example/announcement.json")).openConnection();
               HttpURLConnection connection = (HttpURLConnection)urlConnection;
               connection.setConnectTimeout(3000);
               connection.setReadTimeout(3000);
               connection.setRequestMethod("GET");

               try {
                  // Stays null unless the status is 2xx, enabled is true and content is non-blank.
                  announcement = null;
                  int responseCode = connection.getResponseCode();
                  // Other statuses leave announcement null without throwing.
                  if (200 <= responseCode && responseCode < 300) {
                     InputStream inputStream = connection.getInputStream();
                     Charset charset = TextCharsets.UTF_8;
                     InputStreamReader streamReader = new InputStreamReader(inputStream, charset);
                     BufferedReader reader = new BufferedReader(streamReader, 8192);

                     String body;
                     // On success the reader is closed explicitly. On a read failure, Closeables.closeFinally gets
                     // the reader and the error before the error is rethrown.
                     try {
                        body = IoUtils.readAll(reader);
                     } catch (Throwable readError) {
                        Closeables.closeFinally(reader, readError);
                        throw readError;
                     }

                     reader.close();
                     JSONObject json = new JSONObject(body);
                     // optBoolean falls back to false, so a body with no enabled key shows
                     // nothing.
                     if (json.optBoolean("enabled", false)) {
                        String title = json.optString("title");
                        if (StringUtil.isBlank(title)) {
                           // A blank title gets a fixed default title, and a blank button label
                           // below gets a fixed default label.
                           title = "公告";
                        }

                        String content = json.optString("content");
                        if (!StringUtil.isBlank(content)) {
                           String button = json.optString("button");
                           if (StringUtil.isBlank(button)) {
                              button = "确定";
                           }

                           // Takes the camelCase key first and the snake_case key only when the
                           // first is blank; plain is the last fallback. For example,
                           // contentFormat "" with content_format "html" yields html.
                           String contentFormat = json.optString("contentFormat");
                           if (StringUtil.isBlank(contentFormat)) {
                              contentFormat = json.optString("content_format");
                           }

                           String format = StringUtil.isBlank(contentFormat) ? "plain" : contentFormat;
                           announcement = new AnnouncementState(title, content, button, format);
                        }
                     }
                  }
               } finally {
                  // Runs on every exit from the request, including exceptions from reading or
                  // parsing.
                  connection.disconnect();
               }
            } catch (Throwable error) {
               // Catches any Throwable from the URL, connection, stream or JSON parsing.
               announcement = new Failure(error);
            }

            // A Failure becomes null, so callers get null both when there is no announcement and
            // when there is an error.
            return !(announcement instanceof Failure) ? announcement : null;
         }
         case 1:
            ResultChecks.throwOnFailure(result);
            boolean shutDown;
            // Mode 1 returns true only when the bound state is ProcessState.ShutDown.
            if ((ProcessState)this.argument == ProcessState.ShutDown) {
               shutDown = true;
            } else {
               shutDown = false;
            }

            return shutDown;
         case 2:
            ResultChecks.throwOnFailure(result);
            boolean notStarted;
            // Mode 2 returns true for every ServiceState except START.
            if ((ServiceState)this.argument == ServiceState.START) {
               notStarted = false;
            } else {
               notStarted = true;
            }

            return notStarted;
         default: {
            CoroutineScope scope = (CoroutineScope)this.argument;
            ResultChecks.throwOnFailure(result);
            Object tutorial;
            try {
               // Uses the same request, timeouts and cleanup as mode 0, against the tutorial
               // endpoint.
               URLConnection urlConnection = (new URL("https://api.vendor.example/tutorial.json")).openConnection();
               HttpURLConnection connection = (HttpURLConnection)urlConnection;
               connection.setConnectTimeout(3000);
               connection.setReadTimeout(3000);
               connection.setRequestMethod("GET");

               try {
                  tutorial = null;
                  int responseCode = connection.getResponseCode();
                  if (200 <= responseCode && responseCode < 300) {
                     InputStream inputStream = connection.getInputStream();
                     Charset charset = TextCharsets.UTF_8;
                     InputStreamReader streamReader = new InputStreamReader(inputStream, charset);
                     BufferedReader reader = new BufferedReader(streamReader, 8192);

                     String body;
                     try {
                        body = IoUtils.readAll(reader);
                     } catch (Throwable readError) {
                        Closeables.closeFinally(reader, readError);
                        throw readError;
                     }

                     reader.close();
                     JSONObject json = new JSONObject(body);
                     // Each field prefers its camelCase key and falls back to the snake_case key
                     // when that is blank.
                     String videoUrl = json.optString("videoUrl");
                     if (StringUtil.isBlank(videoUrl)) {
                        videoUrl = json.optString("video_url");
                     }

                     String textTitle = json.optString("textTitle");
                     if (StringUtil.isBlank(textTitle)) {
                        textTitle = json.optString("text_title");
                     }

                     if (StringUtil.isBlank(textTitle)) {
                        // A fixed title is used when both title keys are blank.
                        textTitle = "首次使用教程";
                     }

                     String textHtml = json.optString("textHtml");
                     if (StringUtil.isBlank(textHtml)) {
                        textHtml = json.optString("text_html");
                     }

                     if (StringUtil.isBlank(textHtml)) {
                        // A built-in HTML tutorial is used when neither text key has content.
                        textHtml = "<p>文字教程：</p><ol><li>给软件悬浮窗权限。</li><li>给软件无障碍服务权限。</li><li>游戏内装备改成缩略图。</li><li>进入适配页选择商店位置和装备分类位置。</li><li>按需要调整悬浮窗大小，避免挡住方向键、技能键和商店按钮。</li><li>从较低点击速度开始测试复活甲，确认无误后再逐步提高速度。</li><li>如果出现点偏，先切换商店/分类位置；仍不准时，需要按当前机型比例补坐标。</li></ol>";
                     }

                     String textFormat = json.optString("textFormat");
                     if (StringUtil.isBlank(textFormat)) {
                        textFormat = json.optString("text_format");
                     }

                     // Defaults to html, while the announcement format defaults to plain.
                     String format = StringUtil.isBlank(textFormat) ? "html" : textFormat;
                     String trimmedUrl = StringUtil.trim(videoUrl).toString();
                     String bareUrl = StringUtil.substringAfter(StringUtil.substringBefore(StringUtil.substringBefore(trimmedUrl, '?'), '#'), "://");
                     // Empty or known placeholder video links are replaced by the tutorial page.
                     String finalUrl = bareUrl.equals("")
                           || bareUrl.equals("blog.vendor.example/ship/guide.mp4")
                           || bareUrl.equals("zzz.vendor.example/ship/guide.mp4")
                           ? "https://blog.vendor.example/gaming/quick-swap/" : trimmedUrl;
                     // Built only for 2xx responses. Any other status leaves tutorial null.
                     tutorial = new TutorialContent(finalUrl, textTitle, textHtml, format);
                  }
               } finally {
                  connection.disconnect();
               }
            } catch (Throwable error) {
               tutorial = new Failure(error);
            }

            // A failure and a non-2xx status both end in the no-argument TutorialContent, so this
            // mode never returns null.
            TutorialContent content = (TutorialContent)(!(tutorial instanceof Failure) ? tutorial : null);
            return content != null ? content : new TutorialContent();
         }
      }
   }
}
