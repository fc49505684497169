/*
 * Supplies PlainSource instances as a SourceFactory, either empty or built from the given content
 * data and options.
 */
package app.factory;

import loading.Loadable;

public final class PlainSourceFactory implements SourceFactory {

  @Override
  public Loadable.Source<Content> create() {
    return new PlainSource();
  }

  @Override
  public Loadable.Source<Content> create(ContentData data, ContentOptions options) {
    return new PlainSource(data, options);
  }
}
