/*
 * A tip provider that also holds and manages child providers.
 */
package com.baidu.wolf.sdk.compound.tips;

public interface TipDirProvider extends TipProvider {

	void addSubProvider(TipProvider provider);
	
	void removeSubProvider(TipProvider provider);
}
