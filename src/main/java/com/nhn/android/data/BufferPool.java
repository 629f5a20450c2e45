/*
 * Pre-allocates a fixed set of equal-sized direct byte buffers and hands them out one at a time,
 * blocking callers until one is returned. All buffers are slices of one shared native allocation.
 */
package com.nhn.android.data;

import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class BufferPool {

	private int bufferCount;
	private int bufferSize;

	private final ArrayList<ByteBuffer> freeBuffers;

	public BufferPool(final int bufferCount, final int bufferSize) {
		this.bufferCount = bufferCount;
		this.bufferSize = bufferSize;
		freeBuffers = new ArrayList<ByteBuffer>();

		allocate();
	}

	private void allocate() {
		// Slices one block of bufferCount × bufferSize bytes; with 3 and 1024 the slices cover
		// bytes 0–1023, 1024–2047 and 2048–3071, all sharing memory.
		ByteBuffer buffer = ByteBuffer.allocateDirect(bufferCount * bufferSize);
		int pos = 0;
		for (int index = 0; index < bufferCount; index++) {
			pos += bufferSize;
			((Buffer) buffer).limit(pos);
			freeBuffers.add(buffer.slice());
			((Buffer) buffer).position(pos);
		}
	}

	public ByteBuffer acquire() {
		synchronized (freeBuffers) {
			// waits until a buffer is released
			while (freeBuffers.size() == 0) {
				try {
					freeBuffers.wait();
				} catch (InterruptedException e) {
					Log.e("BufferPool", "poolArray can't wait~");
					// An interrupt while waiting gives the caller null instead of a buffer.
					return null;
				}
			}
			ByteBuffer outBuffer = freeBuffers.remove(0);
			((Buffer) outBuffer).clear();

			return outBuffer;
		}
	}

	public void release(final ByteBuffer buffer) {
		synchronized (freeBuffers) {
			freeBuffers.add(buffer);
			// Wakes every thread blocked in acquire; each one re-checks the list size, and only as
			// many as there are free buffers proceed.
			freeBuffers.notifyAll();
		}
	}

}
