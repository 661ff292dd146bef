/*
 * Iterator over an IntrusiveList whose header node is a sentinel: iteration starts at header.next
 * and ends when it reaches the header again. It snapshots the list's modCount and fails fast when
 * the list changes behind it, except through its own remove. Kind 1 yields each node's element;
 * any other kind yields the node itself.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class LinkedListItr implements Iterator {
	public final int kind;
	public final IntrusiveList list;
	public ListNode nextNode;
	public ListNode lastReturned;
	public int expectedModCount;
	public LinkedListItr(IntrusiveList list, int kind) {
		this.kind = kind;
		this.list = list;
		nextNode = list.header.next;
		lastReturned = null;
		expectedModCount = list.modCount;
	}
	
	/**
	 * Returns the node itself, not its element; next uses this path for every kind except 1.
	 */
	public final Object nextEntry() {
		return advance();
	}
	
	public final ListNode advance() {
		ListNode node = nextNode;
		ListNode result = node;
		if (result != list.header){
			int modCount = list.modCount;
			// The modCount check only runs while a node remains; at the end the sentinel test is
			// reached first.
			if (modCount != expectedModCount){
				ConcurrentModificationException ex = new ConcurrentModificationException();
				throw ex;
			}else{
				nextNode = node.next;
				lastReturned = result;
				return result;
			}
		}else{
			// Reached when nextNode is back at the header, meaning no element is left.
			IterationErrors.noSuchElement();
			return null;
		}
	}
	
	public final boolean hasNext() {
		ListNode next = nextNode;
		boolean result;
		ListNode header = list.header;
		if (next != header){
			result = true;
		}else{
			result = false;
		}
		return result;
	}
	public Object next() {
		Object result;
		switch(kind){
			case 1: result = advance().element;
			break;
			default: result = nextEntry();
		}
		return result;
	}
	public final void remove() {
		ListNode lstR = lastReturned;
		if (lstR != null){
			IntrusiveList _list = list;
			_list.removeNode(lstR,true);
			// Clearing lastReturned sends a second remove() without an intervening next() down the
			// illegal-state branch.
			lastReturned = null;
			// Resyncs after this iterator's own removal so the next advance does not throw
			// ConcurrentModificationException.
			expectedModCount = _list.modCount;
		}else{
			CoroutineErrors.illegalState();
		}
	}
}
