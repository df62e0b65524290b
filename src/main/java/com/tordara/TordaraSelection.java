/*
 * Pairs a download row's name with the adapter whose snapshot holds that tordara's entry. getView
 * builds it for each row's download button.
 */
package com.tordara;

/**
 * The tordara of a download screen row that is to be downloaded.
 */
final class TordaraSelection
{
	final TordaraDownloadFragment.TordaraAdapter adapter;
	final String name;

	TordaraSelection(TordaraDownloadFragment.TordaraAdapter adapter, String name)
	{
		this.adapter = adapter;
		this.name = name;
	}
}
