package com.tordara;

/**
 * The tordara of a download screen row that is to be downloaded.
 */
final class TordaraSelection
{
	final TordaraSelectorFragment.TordaraAdapter adapter;
	final String name;

	TordaraSelection(TordaraSelectorFragment.TordaraAdapter adapter, String name)
	{
		this.adapter = adapter;
		this.name = name;
	}
}
