/*
 * Abstract Android Bluetooth LE client that scans for a device, connects to it over GATT, finds
 * one read and one write characteristic, and passes traffic and events on to a subclass. The
 * object is its own scan callback and GATT callback. A call to search leads to onLeScan, where
 * isSaveDevice picks the device. connect then opens GATT, and onConnected starts service discovery
 * and stops the scan. onServicesDiscovered then runs findCharacrter, which stores the
 * characteristics matching getReadUUID and getWriteUUID. After that, writeCharacteristic and
 * notifyCharacteristic work through the shared mBluetoothGatt. A timeout runnable posted on the
 * handler calls onCannotFindMainDevice if no device was saved.
 */
package com.talriza.kit.utils.bluetooth.ble;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.List;
import java.util.UUID;

@TargetApi(18)
public abstract class BleBaseUtils extends BluetoothGattCallback implements BluetoothAdapter.LeScanCallback {

	public final String TAG = "org.example.ble.BleUtils";
	protected Context context;

	private BluetoothManager bluetoothManager = null;
	private BluetoothAdapter mBluetoothAdapter = null;
	BluetoothGattCharacteristic writeCharacteristic= null;
	BluetoothGattCharacteristic readCharacteristic=null;
	BluetoothDevice device = null;
	BluetoothGatt mBluetoothGatt;
	private static final long searchTimeoutMs = 30000;
	/**
	 * Takes the adapter from the system BluetoothManager; getAdapter returns null on hardware
	 * without Bluetooth, which isBluetoothOpen checks before any scan starts.
	 */
	public BleBaseUtils(Context context) {
		super();
		this.context = context;
		bluetoothManager = (BluetoothManager) context
				.getSystemService(Context.BLUETOOTH_SERVICE);
		mBluetoothAdapter = bluetoothManager.getAdapter();
	}

	/**
	 * 判断蓝牙设备是否可用
	 */
	public boolean isBluetoothOpen() {
		// False when there is no adapter or Bluetooth is switched off.
		if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
			return true;
		}
		return false;
	}

	/**
	 * if bluetoothOpen is false ,call this method
	 */
	public void openBluetooth() {

	}

	/**
	 * search device
	 */
	public void search() {
		// When Bluetooth is off, no scan starts and no timeout is scheduled, so
		// onCannotFindMainDevice is never reached.
		if(isBluetoothOpen()){
			mBluetoothAdapter.startLeScan(this);
			handler.postDelayed(searchDelay, searchTimeoutMs);
		}
		
	}
	public void stopSearch(){
		// Pending timeouts are removed before the scan stops, so a late timeout cannot report a
		// failed search after stopping.
		onStopSearch();
		mBluetoothAdapter.stopLeScan(this);
	}
	public void connect(BluetoothDevice device){
		if(device==null){
			log("connect device is null");
		}else{
			log("start connect...");
			// The previous GATT client is closed before a new one replaces it, so only one
			// connection object is held; autoConnect false makes a direct connection attempt.
			if(mBluetoothGatt!=null){
				mBluetoothGatt.close();
			}
			mBluetoothGatt = device.connectGatt(context, false, this);
		}
	}
	/**
	 * Connects to the last device accepted by isSaveDevice; if none was accepted, it only logs.
	 */
	public void connect(){
		connect(device);
	}
	public  void disConnect(){
		mBluetoothGatt.disconnect();
	}
	@Override
	public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
		log("Address:         " + device.getAddress());
		log("Name:         " + device.getName());
		// Each accepted advertisement overwrites the stored device, so the last accepted one wins.
		if(isSaveDevice(device,rssi,scanRecord)){
			this.device = device;
		}
		// The timeout is scheduled when the search starts and again here, once for each
		// advertisement seen, each running 30000 ms later; onStopSearch removes all pending copies at once.
		handler.postDelayed(searchDelay, searchTimeoutMs);
	}
	protected void onStopSearch() {
		handler.removeCallbacks(searchDelay);
	}
	protected void onDisConnected(BluetoothGatt gatt,int gattStatus){
		
	};
	protected void onDisConnecting(BluetoothGatt gatt,int gattStatus){
		
	};
	/**
	 * Discovery results arrive later in onServicesDiscovered; stopping the search here also
	 * cancels the pending not-found timeouts.
	 */
	protected void onConnected(BluetoothGatt gatt,int gattStatus){
	
		gatt.discoverServices();
		stopSearch();
	};
	protected void onConnecting(BluetoothGatt gatt,int gattStatus){
		
	};
	protected void onCannotFindMainDevice(){
		stopSearch();
		
	};
	public boolean writeCharacteristic(){
		return writeCharacteristic(writeCharacteristic);
	}
	/**
	 * The characteristic goes to the subclass through setWriteCharacteristic before the write, so
	 * it can set the value to send. The result only says whether the write was queued; completion
	 * is reported in onCharacteristicWrite. It returns false for null.
	 */
	public boolean writeCharacteristic(BluetoothGattCharacteristic writeCharacteristic){
		boolean isSucess = false;
		if(writeCharacteristic==null){
			log("writeCharacteristic is null");
		}else{
			setWriteCharacteristic(writeCharacteristic);
			isSucess = mBluetoothGatt.writeCharacteristic(writeCharacteristic);
			log("-->send message isSucess: "+isSucess);
		}
		return isSucess;
			
	}
	/**
	 * Enabling notifications takes two steps: setCharacteristicNotification registers the local
	 * listener, and writing the client configuration descriptor asks the remote device to send.
	 */
	public boolean notifyCharacteristic(BluetoothGattCharacteristic readCharacteristic){
		boolean isSucess = false;
		if(readCharacteristic==null){
			log("readCharacteristic is null");
		}else{
			isSucess = mBluetoothGatt.setCharacteristicNotification(readCharacteristic, true);
			log("setCharacteristicNotification isSucess:"+isSucess);
			logCharacteristic(readCharacteristic);
			// client characteristic configuration descriptor
			String uuidString = "00002902-0000-1000-8000-00805f9b34fb";
			BluetoothGattDescriptor descriptor = readCharacteristic.getDescriptor(UUID.fromString(uuidString));
			if(descriptor==null){
				log("cannot find descriptor by uuid "+uuidString+" in readCharacteristic");
				// Without the configuration descriptor, false is returned even if the local
				// registration succeeded.
				return false;
			}
			descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
			boolean iswriteok = mBluetoothGatt.writeDescriptor(descriptor);
			log("writeDescriptor isSucess:"+iswriteok);
			// True only if both the local registration and the descriptor write were accepted.
			isSucess = (iswriteok&&isSucess);
		}
		return isSucess;
	}
	public boolean notifyCharacteristic(){
		return notifyCharacteristic(readCharacteristic);					
	}
	public void log(String text) {
		Log.e("org.example.ble.BleUtils", text);
		
	}
	public void discoverServices(BluetoothGatt gatt){
		gatt.discoverServices();
	}
	public void discoverServices(){
		mBluetoothGatt.discoverServices();
	}
	/**
	 * Fires after each 30000 ms delay; once any device has been saved it does nothing, so only a
	 * search that accepted no device ends in onCannotFindMainDevice.
	 */
	Runnable searchDelay=new Runnable() {
		
		@Override
		public void run() {
			if(device==null){
				onCannotFindMainDevice();
			}
		}
	};
	public abstract boolean isSaveDevice(BluetoothDevice device, int rssi, byte[] scanRecord);
	public abstract void setWriteCharacteristic(BluetoothGattCharacteristic characteristic);
	/**
	 * The no-argument Handler binds to the Looper of the thread that builds this object, so
	 * construction must happen on a thread with a Looper. Messages are then handled on that
	 * thread.
	 */
	@SuppressLint("HandlerLeak")
	protected Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			onHandlerMsg(msg);

			super.handleMessage(msg);
		};

	};
	/**
	 * Lets the background threads started by go hand results back to the handler thread, where
	 * onHandlerMsg receives them.
	 */
	protected void sendHandlerMessage(int what,Object obj){
		Message msg = new Message();
		msg.what = what;
		msg.obj = obj;
		handler.sendMessage(msg);
	}
	public abstract void onHandlerMsg(Message msg);

	@Override
	public void onConnectionStateChange(BluetoothGatt gatt, int status,
			int newState) {
		log("onConnectionStateChange ");
		log("status (gatt status) :      " + status);
		log("newState (connected status):        " + newState);
		
		// Dispatches on the new connection state only; the GATT status is passed to each hook
		// unchanged, and unknown states are ignored.
		switch(newState){
		case BluetoothGatt.STATE_CONNECTED:
			onConnected( gatt,status);
			break;
		case BluetoothGatt.STATE_CONNECTING:
			onConnecting( gatt,status);
			break;
		case BluetoothGatt.STATE_DISCONNECTED:
			onDisConnected( gatt,status);
			break;
		case BluetoothGatt.STATE_DISCONNECTING:
			onDisConnecting( gatt,status);
			break;
		default:
			
		}
		super.onConnectionStateChange(gatt, status, newState);
	}

	@Override
	public void onServicesDiscovered(BluetoothGatt gatt, int status) {
		findCharacrter(gatt, status);
		super.onServicesDiscovered(gatt, status);
	}

	@Override
	public void onCharacteristicRead(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic, int status) {
		// 读取设备数据
		log("onCharacteristicRead");
		log("status:        " + status);
		log("UUID:        " + characteristic.getUuid());
		byte[] data = characteristic.getValue();
		// The value is logged twice, once as hex and once decoded as text with the platform
		// default charset.
		String str16 = app.shared.CryptoUtil.toHex(data);
		log("data 16:        " + str16);
		String value = new String(data);
		log(value);
		super.onCharacteristicRead(gatt, characteristic, status);
	}

	@Override
	public void onCharacteristicWrite(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic, int status) {
		// 发送数据推送消息
		log("onCharacteristicWrite");
		log("status:        " + status);
		log("UUID:        " + characteristic.getUuid());
		byte[] data = characteristic.getValue();
		for (byte x : data) {
			log("->" + x);
		}
		String str16 = app.shared.CryptoUtil.toHex(data);
		log("data 16:        " + str16);
		super.onCharacteristicWrite(gatt, characteristic, status);
	}

	protected abstract void onDataRecive(BluetoothGatt gatt,
			final BluetoothGattCharacteristic characteristic) ;
	@Override
	public void onCharacteristicChanged(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic) {
		// Notified values reach the subclass only through onDataRecive, after notifyCharacteristic
		// has enabled them.
		onDataRecive(gatt, characteristic);
		super.onCharacteristicChanged(gatt, characteristic);
	}

	@Override
	public void onDescriptorRead(BluetoothGatt gatt,
			BluetoothGattDescriptor descriptor, int status) {
		super.onDescriptorRead(gatt, descriptor, status);
	}

	@Override
	public void onDescriptorWrite(BluetoothGatt gatt,
			BluetoothGattDescriptor descriptor, int status) {
		super.onDescriptorWrite(gatt, descriptor, status);
	}

	@Override
	public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
		super.onReliableWriteCompleted(gatt, status);
	}

	@Override
	public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
		super.onReadRemoteRssi(gatt, rssi, status);
	}

	private void logCharacteristic(BluetoothGattCharacteristic characteristic) {
		
		for (BluetoothGattDescriptor descriptor : characteristic
				.getDescriptors()) {
			if (descriptor != null) {
				log("descriptor getUuid:        " + descriptor.getUuid());
				log("descriptor getPermissions:        "
						+ descriptor.getPermissions());
				byte[] data = descriptor.getValue();
				if (data != null) {
					for (byte x : data) {
						log("->" + x);
					}
				} else {
					log("Value is null");
				}

			} else {
				log("descriptor is null.");
			}
		}
	}
	/**
	 * Each call starts a new thread, so the subclass hooks run off the Bluetooth callback thread.
	 */
	protected void go(Runnable runnable) {
		new Thread(runnable).start();
	}
	protected abstract void onfindWriteCharacteristic(BluetoothGattCharacteristic writeCharacteristic);
	protected abstract void onfindReadCharacteristic(BluetoothGattCharacteristic readCharacteristic);
	public abstract String getReadUUID();
	public abstract String getWriteUUID();
	/**
	 * A characteristic is checked against the read UUID first, so if both UUIDs are equal only
	 * readCharacteristic is set. A UUID string that fails UUID.fromString throws inside the try,
	 * and the rest of that service is skipped. Each service has its own try, so one failing
	 * service does not stop the others.
	 */
	private void findCharacrter(BluetoothGatt gatt, int status) {
		List<BluetoothGattService> list = gatt.getServices();
		Log.e("org.example.ble.BleUtils","Services size:        " + list.size() + ",status:        " + status);
		for (BluetoothGattService service : list) {
			try{
				log("service getInstanceId:        " + service.getInstanceId());
				log("service Type:        " + service.getType());
				log("service UUID:        " + service.getUuid());
				List<BluetoothGattCharacteristic> Characteristics = service
						.getCharacteristics();
				log("----------------------------------------BluetoothGattService getCharacteristics size:        "
						+ Characteristics.size());
				for (BluetoothGattCharacteristic characteristic : Characteristics) {
					if (characteristic != null) {
						log("characteristic uuid:   "+characteristic.getUuid());
						if(characteristic.getUuid().equals(UUID.fromString(getReadUUID()))){
							log("find Read UUID :      "+characteristic.getUuid());
							readCharacteristic = characteristic;
							go(new Runnable() {
								
								@Override
								public void run() {
									
										// Reads the field when the thread runs, so a later match
										// in the same scan may already have replaced it.
										onfindReadCharacteristic(readCharacteristic);
								}
							});
						}else if(characteristic.getUuid().equals(UUID.fromString(getWriteUUID()))){
							writeCharacteristic = characteristic;
							log("find Write UUID:        "+characteristic.getUuid());
							go(new Runnable() {
								
								@Override
								public void run() {
									
										// Like the read case, this reads writeCharacteristic when
										// the thread runs.
										onfindWriteCharacteristic(writeCharacteristic);
								}
							});
							
						}
						
						
					} else {
						log("characteristic is null.");
					}

				}
	
			}catch(Exception e){
				e.printStackTrace();
			}
			
		}
	}

}
