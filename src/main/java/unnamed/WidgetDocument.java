package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;
import com.drarovan.flt.document.core.iface.DocumentView;
import com.drarovan.ramona.core.ChainContext;

/**
 * The document view of a widget (the file named it {@code Document}, the model's document;
 * renamed in the file): a widget creates its views through {@link #TYPE} in its document.
 */
public class WidgetDocument extends ChainContext implements ViewNode, DocumentView, DocumentElement
{
   public static final ChildKind TYPE = new ChildKind("widget_document", WidgetDocument::new);
}
