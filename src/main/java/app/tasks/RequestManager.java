package app.tasks;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Executor;

import g6.i_2;
import g6.k0_2;
import qb.o0_2;
import qb.r0_2;
import qb.s0_2;

/**
 * Runs requests through the g6 task engine on one executor. A submitted request waits until fetch
 * takes it, apply answers it from the source, and the answer is kept for the request and handed to
 * the ResultHandler.
 */
public final class RequestManager {

  private final Executor executor;
  private final s0_2 source;
  private final ResultHandler handler;
  /**
   * The queue and the map are only touched while holding this manager's lock. The source call and
   * the closing of answers run outside the lock.
   */
  private final Queue<o0_2> waiting = new ArrayDeque<>();
  private final Map<o0_2, r0_2> results = new HashMap<>();

  public RequestManager(Executor executor, s0_2 source, ResultHandler handler) {
    this.executor = executor;
    this.source = source;
    this.handler = handler;
  }

  /**
   * Each submit queues the request and starts one fetch. That fetch takes the head of the queue,
   * which may be a different request when several are submitted at once.
   */
  public void submit(o0_2 request) {
    synchronized (this) {
      waiting.add(request);
    }
    k0_2<Object> fetched = new k0_2<>();
    executor.execute(() -> {
      try {
        fetched.x(FetchTask.create(this).call());
      } catch (Exception e) {
        fetched.w(e);
      }
    });
    fetched.n(executor, ApplyAction.create(this, source)).j(executor, result -> handler.handle((r0_2) result));
  }

  /** Takes the next waiting request, or null when it was cleared. */
  static Object fetch(RequestManager owner) {
    synchronized (owner) {
      // poll gives null on an empty queue, which is how a request removed by clear reaches apply.
      return owner.waiting.poll();
    }
  }

  /**
   * Answers the fetched request from the source and closes the answer it replaces; a request
   * cleared before its turn cancels the answer.
   */
  static i_2<r0_2> apply(RequestManager owner, s0_2 source, i_2<?> fetched) throws Exception {
    k0_2<r0_2> answer = new k0_2<>();
    o0_2 request = (o0_2) fetched.p();
    // The source is never asked about a cleared request.
    if (request == null) {
      answer.y();
      return answer;
    }
    r0_2 result = source.a(request), replaced;
    synchronized (owner) {
      // put gives the earlier answer for an equal request, so submitting the same request twice
      // replaces the first answer.
      replaced = owner.results.put(request, result);
    }
    if (replaced != null) {
      replaced.a();
    }
    answer.x(result);
    return answer;
  }

  /** Drops a request that is still waiting. */
  static void clear(RequestManager owner, o0_2 request) {
    // remove drops only the first equal entry, so a request queued twice keeps one entry.
    synchronized (owner) {
      owner.waiting.remove(request);
    }
  }

  /** Releases the request's answer and asks again. */
  static void refresh(RequestManager owner, o0_2 request) {
    // Releasing first takes the old answer out of the map before the new one is asked for.
    release(owner, request);
    owner.submit(request);
  }

  /** Forgets the request's answer and closes it. */
  static void release(RequestManager owner, o0_2 request) {
    r0_2 result;
    synchronized (owner) {
      result = owner.results.remove(request);
    }
    if (result != null) {
      result.a();
    }
  }
}
