/*
 * Decorates another SourceFactory: each source the delegate creates, through either create method,
 * is wrapped in a WrappingSource that carries this factory's interceptor list.
 */
package app.factory;

import wrapping.WrappingSource;

import java.util.List;

import loading.Loadable;

import model.Interceptor;

public final class WrappingSourceFactory implements SourceFactory {

  private final SourceFactory delegate;
  /**
   * The same list instance goes to every wrapper this factory creates.
   */
  private final List<Interceptor> interceptors;

  public WrappingSourceFactory(SourceFactory delegate, List<Interceptor> interceptors) {
    this.delegate = delegate;
    this.interceptors = interceptors;
  }

  @Override
  public Loadable.Source<Content> create() {
    return new WrappingSource<>(delegate.create(), interceptors);
  }

  @Override
  public Loadable.Source<Content> create(ContentData data, ContentOptions options) {
    return new WrappingSource<>(delegate.create(data, options), interceptors);
  }
}
