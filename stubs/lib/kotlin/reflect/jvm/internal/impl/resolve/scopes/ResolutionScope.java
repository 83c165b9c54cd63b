// Stand-in for kotlin-reflect's internal ResolutionScope: only the member app/support/CommonKt.kt uses.
package kotlin.reflect.jvm.internal.impl.resolve.scopes;

import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public interface ResolutionScope {
    Collection<DeclarationDescriptor> getContributedDescriptors(DescriptorKindFilter kindFilter,
            Function1<Object, Boolean> nameFilter);
}
